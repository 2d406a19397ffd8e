// Stand-in for com.google.firebase.perf.metrics.AppStartTrace (f = getInstance, j = the app context it
// watches, b_2 = StartFromBackgroundRunnable). No trace is recorded here: it keeps the context and whether
// the start was checked as one from the background.
package com.google.firebase.perf.metrics;

import android.content.Context;

public final class AppStartTrace {
    private static final AppStartTrace instance = new AppStartTrace();
    public Context appContext;
    public boolean startedFromBackground;

    public static AppStartTrace f() {
        return instance;
    }

    public synchronized void j(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static final class b_2 implements Runnable {
        private final AppStartTrace trace;

        public b_2(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            trace.startedFromBackground = true;
        }
    }
}
