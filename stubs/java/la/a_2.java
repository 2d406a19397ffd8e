// Stands for Hilt's dagger.hilt.android.flags.FragmentGetContextFix under its minified name:
// a(context) is isFragmentGetContextFixDisabled, handed on to the app's copy of it
// (app.di.context.FragmentGetContextFix). Only the payment screens' bases still call it (they are
// left as they are).
package la;

import android.content.Context;

import app.di.context.FragmentGetContextFix;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
