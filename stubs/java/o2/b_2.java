// Stands for com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory: hands out the
// uptime clock (SystemClock.elapsedRealtime); a_2.a is its single instance.
package o2;

import android.os.SystemClock;

public final class b_2 implements javax.inject.Provider<o2.a_2> {
    @Override
    public o2.a_2 get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class a_2 {
        public static final b_2 a = new b_2();
    }
}
