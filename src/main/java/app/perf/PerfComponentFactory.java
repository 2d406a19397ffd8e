/*
 * Provider that assembles FirebasePerformance from seven injected providers. get() pulls one value
 * from each, in the order the FirebasePerformance constructor takes them, and passes them straight
 * through.
 */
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
	public final class PerfComponentFactory implements javax.inject.Provider {

		public final javax.inject.Provider<FirebaseApp> appProvider;
		/**
		 * Holds a deferred provider of RemoteConfigComponent, which get() passes as the second
		 * constructor argument.
		 */
		public final javax.inject.Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> transportFactoryProvider;
		public final javax.inject.Provider<FirebaseInstallationsApi> sessionTokenBridgeProvider;
		/**
		 * Holds a deferred provider of TransportFactory, passed as the fourth constructor
		 * argument.
		 */
		public final javax.inject.Provider<com.google.firebase.inject.Provider<TransportFactory>> logSourceProvider;
		public final javax.inject.Provider<RemoteConfigManager> remoteConfigProvider;
		/**
		 * Supplies the ConfigResolver passed as the sixth argument.
		 */
		public final javax.inject.Provider<ConfigResolver> authProvider;
		public final javax.inject.Provider<SessionManager> sessionManagerProvider;

		@Override
		public final Object get() {
			// If any provider throws, the remaining ones are not called and no instance is built.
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
			// The Factory arguments are raw, so their type arguments are not checked here. A
			// provider that yields the wrong type fails with ClassCastException when get() assigns
			// its value.
			this.appProvider = appProvider;
			this.transportFactoryProvider = transportFactoryProvider;
			this.sessionTokenBridgeProvider = sessionTokenBridgeProvider;
			this.logSourceProvider = logSourceProvider;
			this.remoteConfigProvider = remoteConfigProvider;
			this.authProvider = authProvider;
			this.sessionManagerProvider = sessionManagerProvider;

		}
	}
