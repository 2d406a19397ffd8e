// Stands for com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory: hands out the
// uptime clock (SystemClock.elapsedRealtime); InstanceHolder.INSTANCE is its single instance.
package com.google.android.datatransport.runtime.time;

import android.os.SystemClock;

public final class TimeModule_UptimeClockFactory implements javax.inject.Provider<Clock> {
    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class InstanceHolder {
        public static final TimeModule_UptimeClockFactory INSTANCE = new TimeModule_UptimeClockFactory();
    }
}
