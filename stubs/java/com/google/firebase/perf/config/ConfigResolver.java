// Stand-in for com.google.firebase.perf.config.ConfigResolver: Performance Monitoring's settings.
// Nothing is measured here; it keeps the app context its device cache (deviceCacheManager) is given.
// d_3.b is whether the performance logger writes to logcat.
package com.google.firebase.perf.config;

import android.content.Context;

public final class ConfigResolver {
    private static ConfigResolver instance;
    public final DeviceCacheManager deviceCacheManager = new DeviceCacheManager();

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }

    // Stands for com.google.firebase.perf.config.DeviceCacheManager.
    public static final class DeviceCacheManager {
        public Context context;

        public synchronized void setContext(Context context) {
            this.context = context;
        }
    }

    // Stands for the logger settings ConfigResolver sets (b = logcat enabled).
    public static final class d_3 {
        public static boolean b;
    }
}
