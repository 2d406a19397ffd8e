// Stands for Hilt's FragmentComponentManager under its minified name: i() is generatedComponent(),
// b(context) is findActivity(context).
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
