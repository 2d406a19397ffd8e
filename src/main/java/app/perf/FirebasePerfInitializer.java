/*
 * Sets up Firebase Performance Monitoring at startup, all inside the constructor. It points the
 * config resolver at the application context and registers the shared AppStateMonitor for activity
 * lifecycle callbacks once. It then hooks PerfConfigListener onto cold start, starts app start
 * tracing only when a StartupTime is given, and finally starts gauge collection.
 */
package app.perf;

import android.app.Application;
import android.content.Context;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;

public final class FirebasePerfInitializer {
    public FirebasePerfInitializer(final FirebaseApp firebaseApp, final StartupTime startupConfig, final Executor executor) {
        // Fails before any setup if the FirebaseApp has been deleted.
        firebaseApp.checkNotDeleted();
        final Context applicationContext = firebaseApp.applicationContext;
        final ConfigResolver perfConfig = ConfigResolver.getInstance();
        perfConfig.getClass();
        ConfigResolver.d_3.b = com.google.firebase.perf.util.Utils.isDebugLoggingEnabled(applicationContext);
        perfConfig.deviceCacheManager.setContext(applicationContext);
        final AppStateMonitor activityMonitor = AppStateMonitor.getInstance();
        // The flag is checked and set under the monitor's lock, so concurrent initializers
        // register the callbacks once.
        synchronized (activityMonitor) {
            // Registers the monitor for activity callbacks only once
            if (!activityMonitor.isRegisteredForLifecycleCallbacks) {
                final Context appContext = applicationContext.getApplicationContext();
                // If the application context is not an Application, nothing is registered and the
                // flag stays false, so a later call tries again.
                if (appContext instanceof Application) {
                    ((Application) appContext).registerActivityLifecycleCallbacks(activityMonitor);
                    activityMonitor.isRegisteredForLifecycleCallbacks = true;
                }
            }
        }
        activityMonitor.registerForAppColdStart(new PerfConfigListener());
        if (startupConfig != null) {
            final AppStartTrace appStartTrace = AppStartTrace.getInstance();
            appStartTrace.registerActivityLifecycleCallbacks(applicationContext);
            // The background-start check runs on the given executor, not on the calling thread.
            executor.execute(new AppStartTrace.StartFromBackgroundRunnable(appStartTrace));
        }
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
