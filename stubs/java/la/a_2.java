// Stands for Hilt's dagger.hilt.android.flags.FragmentGetContextFix under its minified name:
// a(context) is isFragmentGetContextFixDisabled, read from the app's component.
package la;

import android.content.Context;

import app.di.context.ContextFixFlag;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return ContextFixFlag.isContextFixDisabled(context);
    }
}
