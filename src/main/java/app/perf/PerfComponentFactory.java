package app.perf;

import c2.g_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import g8.i_2;

import v5.f_2;

	/**
	 * Provider that builds a new PerformanceMonitor on every get(). Nothing is cached, so each
	 * call also calls get() again on all seven providers.
	 */
	public final class PerfComponentFactory implements javax.inject.Provider {

		public final javax.inject.Provider<f_2> appProvider;
		public final javax.inject.Provider<k7.b_2<i_2>> transportFactoryProvider;
		public final javax.inject.Provider<l7.d> sessionTokenBridgeProvider;
		public final javax.inject.Provider<k7.b_2<g_2>> logSourceProvider;
		public final javax.inject.Provider<RemoteConfigManager> remoteConfigProvider;
		public final javax.inject.Provider<u7.a_2> authProvider;
		public final javax.inject.Provider<SessionManager> sessionManagerProvider;

		@Override
		public final Object get() {
			f_2 app = appProvider.get();
			k7.b_2<i_2> transportFactory = transportFactoryProvider.get();
			l7.d sessionTokenBridge = sessionTokenBridgeProvider.get();
			k7.b_2<g_2> logSource = logSourceProvider.get();
			RemoteConfigManager remoteConfigManager = remoteConfigProvider.get();
			u7.a_2 auth = authProvider.get();
			SessionManager sessionManager = sessionManagerProvider.get();

			return new PerformanceMonitor(app, transportFactory, sessionTokenBridge, logSource, remoteConfigManager, auth, sessionManager);

		}

		/**
		 * Each Factory argument is stored in a Provider field, so every argument must be assignable
		 * to Provider.
		 */
		public PerfComponentFactory(
				final dagger.internal.Factory appProvider,
				final dagger.internal.Factory transportFactoryProvider,
				final dagger.internal.Factory sessionTokenBridgeProvider,
				final dagger.internal.Factory logSourceProvider,
				final dagger.internal.Factory remoteConfigProvider,
				final dagger.internal.Factory authProvider,
				final dagger.internal.Factory sessionManagerProvider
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
