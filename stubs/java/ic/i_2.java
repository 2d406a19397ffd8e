// Stands for okhttp3.internal.Util (b = checkDuration).
package ic;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class i_2 {
    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
