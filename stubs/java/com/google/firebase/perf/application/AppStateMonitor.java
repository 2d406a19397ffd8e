// Stand-in for com.google.firebase.perf.application.AppStateMonitor (a = getInstance, F = registered for
// activity callbacks, c = registerForAppColdStart): it tells its cold-start callbacks once, when the first
// activity starts. Nothing is measured here.
package t7;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class a_2 implements Application.ActivityLifecycleCallbacks {
    private static a_2 instance;
    public boolean F;
    private final List<a_3> coldStartCallbacks = new ArrayList<>();
    private boolean started;

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public synchronized void c(a_3 callback) {
        coldStartCallbacks.add(callback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        List<a_3> callbacks;
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
            callbacks = new ArrayList<>(coldStartCallbacks);
        }
        for (a_3 callback : callbacks) {
            callback.a();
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

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    // Stands for AppStateMonitor.AppColdStartCallback (a = onAppColdStart).
    public interface a_3 {
        void a();
    }
}
