/*
 * Reads the optional flag of the fragment context fix from the application's component, which must
 * bind it at most once.
 */
package app.di.context;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

public final class FragmentGetContextFix {
    /**
     * Returns true when the set is empty, else the bound Boolean; a null value would fail
     * unboxing.
     */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Set<Boolean> flags = EntryPointAccessors.fromApplication(context, FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
        // Two or more bindings throw IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // For example, an empty set gives true, a set holding false gives false, and a set holding
        // true gives true.
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next();
    }

    /**
     * ApplicationComponent implements this and returns its settings set.
     */
    public interface FragmentGetContextFixEntryPoint {
        Set<Boolean> getDisableFragmentGetContextFix();
    }
}
