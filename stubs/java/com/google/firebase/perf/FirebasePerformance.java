// Stand-in for com.google.firebase.perf.FirebasePerformance: the Performance Monitoring entry point and
// its logger. No performance data is collected or sent here, so what it is built with is not kept.
package com.google.firebase.perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import perf.log.PerfLogger;

public final class FirebasePerformance {
    public static final PerfLogger logger = PerfLogger.getInstance();

    public FirebasePerformance(FirebaseApp app, Provider<RemoteConfigComponent> remoteConfigProvider, FirebaseInstallationsApi installations, Provider<TransportFactory> transportFactoryProvider, RemoteConfigManager remoteConfigManager, ConfigResolver configResolver, SessionManager sessionManager) {
    }
}
