// Stand-in for com.google.firebase.perf.metrics.AppStartTrace. No trace is recorded here:
// registerActivityLifecycleCallbacks only keeps the app context, and StartFromBackgroundRunnable
// marks the start as one from the background.
package com.google.firebase.perf.metrics;

import android.content.Context;

public final class AppStartTrace {
    private static final AppStartTrace instance = new AppStartTrace();
    public Context appContext;
    public boolean startedFromBackground;

    public static AppStartTrace getInstance() {
        return instance;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static final class StartFromBackgroundRunnable implements Runnable {
        private final AppStartTrace trace;

        public StartFromBackgroundRunnable(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            trace.startedFromBackground = true;
        }
    }
}
