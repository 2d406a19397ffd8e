// Stands for com.google.android.datatransport.runtime.logging.Logging.
package j2;

import android.util.Log;

public final class a_2 {
    public static String c(String tag) {
        return "TRuntime." + tag;
    }

    public static void a(Object argument, String tag, String format) {
        String fullTag = c(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, argument));
        }
    }

    public static void b(String tag, String message, Throwable error) {
        String fullTag = c(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
