// Stand-in for com.google.firebase.perf.config.ConfigResolver (e = getInstance): Performance
// Monitoring's settings. Nothing is measured here; it keeps the app context its device cache (c) is
// given. d_3.b is whether the performance logger writes to logcat.
package u7;

import android.content.Context;

public final class a_2 {
    private static a_2 instance;
    public final DeviceCache c = new DeviceCache();

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    // Stands for com.google.firebase.perf.config.DeviceCacheManager (b = setContext).
    public static final class DeviceCache {
        public Context context;

        public synchronized void b(Context context) {
            this.context = context;
        }
    }

    // Stands for the logger settings ConfigResolver sets (b = logcat enabled).
    public static final class d_3 {
        public static boolean b;
    }
}
