/*
 * Process-wide logger that writes to Android Log under one fixed tag, and only while enabled is
 * true. enabled starts false, so nothing is written until a caller sets it; the formatting
 * variants build their text only after that check, using English rules.
 */
package perf.log;

import android.util.Log;

import com.google.firebase.perf.logging.LogWrapper;

import java.util.Locale;

public final class PerfLogger {
    public final LogWrapper logger;

    /**
     * Volatile so the double-checked getInstance never hands another thread a partly built
     * instance.
     */
    public static volatile PerfLogger instance;

    public boolean enabled = false;

    public PerfLogger() {
        LogWrapper delegate;
        // The shared LogWrapper is created at most once, under a lock on its class.
        synchronized (LogWrapper.class) {
            if (LogWrapper.instance == null) {
                LogWrapper.instance = new LogWrapper();
            }
            delegate = LogWrapper.instance;
        }
        this.logger = delegate;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two instances.
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String message) {
        if (enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (enabled) {
            // A fixed locale keeps output stable across devices: "%.1f" with 1.5 gives "1.5" even
            // where the device would write "1,5".
            String message = String.format(Locale.ENGLISH, format, args);
            Log.d("FirebasePerformance", message);
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.e("FirebasePerformance", message);
        }
    }

    public final void infoFormat(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.i("FirebasePerformance", message);
        }
    }

    public final void warn(String message) {
        if (enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    public final void warnFormat(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.w("FirebasePerformance", message);
        }
    }
}
