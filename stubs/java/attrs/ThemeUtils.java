// Stands for com.google.android.material.resources.MaterialAttributes (getBoolean = resolveBoolean: a
// boolean theme attribute, or the default when the theme does not set it).
package attrs;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeUtils {
    public static boolean getBoolean(Context context, int attribute, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attribute, defaultValue);
    }
}
