package app.di.context;

import android.content.Context;

import d5.g_2;

import g5.i_2;

public final class ContextFixFlag {
    /**
     * Returns true when the set is empty, else the bound Boolean; a null value would fail
     * unboxing.
     */
    public static boolean isContextFixDisabled(Context context) {
        i_2 flags = ((FlagEntryPoint) g_2.l(context, FlagEntryPoint.class)).getFlags();
        a6.a_2.u(flags.x <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return (Boolean) ((g5.a_2) flags.p_3()).next();
    }

    public interface FlagEntryPoint {
        i_2 getFlags();
    }
}
