package app.perf;

import com.google.android.datatransport.TransportFactory;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.FirebaseApp;

	/**
	 * Provider that builds a new FirebasePerformance on every get(). Nothing is cached, so each
	 * call also calls get() again on all seven providers.
	 */
	public final class PerfComponentFactory implements hb.a_2 {

		public final hb.a_2<FirebaseApp> appProvider;
		public final hb.a_2<com.google.firebase.inject.Provider<RemoteConfigComponent>> transportFactoryProvider;
		public final hb.a_2<FirebaseInstallationsApi> sessionTokenBridgeProvider;
		public final hb.a_2<com.google.firebase.inject.Provider<TransportFactory>> logSourceProvider;
		public final hb.a_2<RemoteConfigManager> remoteConfigProvider;
		public final hb.a_2<ConfigResolver> authProvider;
		public final hb.a_2<SessionManager> sessionManagerProvider;

		@Override
		public final Object get() {
			FirebaseApp app = appProvider.get();
			com.google.firebase.inject.Provider<RemoteConfigComponent> transportFactory = transportFactoryProvider.get();
			FirebaseInstallationsApi sessionTokenBridge = sessionTokenBridgeProvider.get();
			com.google.firebase.inject.Provider<TransportFactory> logSource = logSourceProvider.get();
			RemoteConfigManager remoteConfigManager = remoteConfigProvider.get();
			ConfigResolver auth = authProvider.get();
			SessionManager sessionManager = sessionManagerProvider.get();

			return new FirebasePerformance(app, transportFactory, sessionTokenBridge, logSource, remoteConfigManager, auth, sessionManager);

		}

		/**
		 * Each v7.b_2 argument is stored in an hb.a_2 field, so every argument must be assignable
		 * to hb.a_2.
		 */
		public PerfComponentFactory(
				final v7.b_2 appProvider,
				final v7.b_2 transportFactoryProvider,
				final v7.b_2 sessionTokenBridgeProvider,
				final v7.b_2 logSourceProvider,
				final v7.b_2 remoteConfigProvider,
				final v7.b_2 authProvider,
				final v7.b_2 sessionManagerProvider
		) {
			this.appProvider = appProvider;
			this.transportFactoryProvider = transportFactoryProvider;
			this.sessionTokenBridgeProvider = sessionTokenBridgeProvider;
			this.logSourceProvider = logSourceProvider;
			this.remoteConfigProvider = remoteConfigProvider;
			this.authProvider = authProvider;
			this.sessionManagerProvider = sessionManagerProvider;

		}
	}
