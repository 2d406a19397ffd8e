// Stands for com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory: hands out the
// wall clock (System.currentTimeMillis); a_2.a is its single instance.
package o2;

public final class c_2 implements javax.inject.Provider<o2.a_2> {
    @Override
    public o2.a_2 get() {
        return System::currentTimeMillis;
    }

    public static final class a_2 {
        public static final c_2 a = new c_2();
    }
}
