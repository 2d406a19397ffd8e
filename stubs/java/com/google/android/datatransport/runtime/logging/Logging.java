// Stands for com.google.android.datatransport.runtime.logging.Logging.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void d(String tag, String message, Object arg) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(message, arg));
        }
    }

    public static void e(String tag, String message, Throwable e) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, e);
        }
    }
}
