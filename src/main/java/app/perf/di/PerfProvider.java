/*
 * Serves one dependency per instance, chosen by the fixed index. It returns either a value bound
 * in PerfBindings (the FirebaseApp, the installations API or a Firebase provider) or a Firebase
 * Performance singleton from its static getInstance. Every returned value goes through
 * Preconditions.checkNotNull, which throws NullPointerException on null.
 */
package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;

import com.google.firebase.FirebaseApp;

public final class PerfProvider implements javax.inject.Provider {

	public final PerfBindings bindings;

	public final int index;

	public PerfProvider(PerfBindings bindings, int index) {
		this.index = index;
		this.bindings = bindings;
	}

	// The index selects which binding this provider hands out.
	@Override
	public final Object get() {
		int i = this.index;
		PerfBindings fp = this.bindings;

		switch (i) {
			case 0:
			{
				// fp.getClass() throws NullPointerException if bindings is null, even though the
				// returned value comes from a static getter.
				fp.getClass();
				ConfigResolver instance = ConfigResolver.getInstance();
				dagger.internal.Preconditions.checkNotNull(instance);
				return instance;
			}

			case 1:
			{
				Object result = fp.app;
				dagger.internal.Preconditions.checkNotNull(result);
				return (FirebaseApp) result;
			}

			case 2:
			{
				Object result = fp.logger;
				dagger.internal.Preconditions.checkNotNull(result);
				return (FirebaseInstallationsApi) result;
			}

			case 3:
			{
				com.google.firebase.inject.Provider result;
				// i is 3 here, so this inner switch always returns remoteConfigProvider.
				switch (i) {
					case 3:
						result = fp.remoteConfigProvider;
						dagger.internal.Preconditions.checkNotNull(result);
						return result;

					default:
						result = fp.sessionProvider;
						dagger.internal.Preconditions.checkNotNull(result);
						return result;
				}
			}

			case 4:
			{
				fp.getClass();
				RemoteConfigManager instance = RemoteConfigManager.getInstance();
				dagger.internal.Preconditions.checkNotNull(instance);
				return instance;
			}

			case 5:
			{
				fp.getClass();
				SessionManager instance = SessionManager.getInstance();
				dagger.internal.Preconditions.checkNotNull(instance);
				return instance;
			}

			default:
			{
				com.google.firebase.inject.Provider result;
				// Reached only for an index outside 0 to 5, which never equals 3, so it returns
				// sessionProvider; for example, index 6 or -1 gives sessionProvider.
				switch (i) {
					case 3:
						result = fp.remoteConfigProvider;
						dagger.internal.Preconditions.checkNotNull(result);
						return result;

					default:
						result = fp.sessionProvider;
						dagger.internal.Preconditions.checkNotNull(result);
						return result;
				}
			}
		}
	}
}
