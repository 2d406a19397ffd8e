// Stand-in for com.google.firebase.perf.application.AppStateMonitor (isRegisteredForLifecycleCallbacks:
// registered for activity callbacks): it tells its cold-start callbacks once, when the first activity
// starts. Nothing is measured here.
package com.google.firebase.perf.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    private static AppStateMonitor instance;
    public boolean isRegisteredForLifecycleCallbacks;
    private final List<AppColdStartCallback> coldStartCallbacks = new ArrayList<>();
    private boolean started;

    public static synchronized AppStateMonitor getInstance() {
        if (instance == null) {
            instance = new AppStateMonitor();
        }
        return instance;
    }

    public synchronized void registerForAppColdStart(AppColdStartCallback callback) {
        coldStartCallbacks.add(callback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        List<AppColdStartCallback> callbacks;
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
            callbacks = new ArrayList<>(coldStartCallbacks);
        }
        for (AppColdStartCallback callback : callbacks) {
            callback.onAppColdStart();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    /**
     * The library's monitor uses activity stops to track when the app leaves the foreground, but
     * this stub ignores them, so its state never changes after the first start.
     */
    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    // Stands for AppStateMonitor.AppColdStartCallback.
    public interface AppColdStartCallback {
        void onAppColdStart();
    }
}
