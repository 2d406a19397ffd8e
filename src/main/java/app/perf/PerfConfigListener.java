/*
 * Cold-start callback registered by FirebasePerfInitializer. It makes sure the FirebasePerformance
 * class is loaded and resolves its instance from the default FirebaseApp's components.
 */
package app.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.application.AppStateMonitor;

public final class PerfConfigListener implements AppStateMonitor.AppColdStartCallback {

	@Override
	public final void onAppColdStart() {
		// Reading the static field forces FirebasePerformance's class initialisation
		final perf.log.PerfLogger logger = FirebasePerformance.logger;
		final FirebasePerformance performanceMonitor = FirebaseApp.getInstance().get(FirebasePerformance.class);
	}
}
