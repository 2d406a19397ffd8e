// Stand-in for com.google.firebase.perf.FirebasePerformance (the code names it PerformanceMonitor): the
// Performance Monitoring entry point and its logger. No performance data is collected or sent here, so
// what it is built with is not kept.
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import perf.log.PerfLogger;

public final class PerformanceMonitor {
    public static final PerfLogger logger = PerfLogger.getInstance();

    public PerformanceMonitor(com.google.firebase.FirebaseApp app, k7.b_2<g8.i_2> remoteConfigProvider, l7.d installations, k7.b_2<com.google.android.datatransport.TransportFactory> transportFactoryProvider, RemoteConfigManager remoteConfigManager, u7.a_2 configResolver, SessionManager sessionManager) {
    }
}
