// Stands for com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory: hands out the
// wall clock (System.currentTimeMillis); InstanceHolder.INSTANCE is its single instance.
package com.google.android.datatransport.runtime.time;

public final class TimeModule_EventClockFactory implements javax.inject.Provider<Clock> {
    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }

    public static final class InstanceHolder {
        public static final TimeModule_EventClockFactory INSTANCE = new TimeModule_EventClockFactory();
    }
}
