// Stands for androidx.activity.contextaware.OnContextAvailableListener under its minified name:
// a() is onContextAvailable, whose context the app does not use.
package b;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
