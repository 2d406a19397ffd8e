// Stands for com.google.android.gms.common.util.PlatformVersion (a() = isAtLeastO).
package c3;

import android.os.Build;

public final class f_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
