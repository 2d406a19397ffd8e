package app.perf;

import com.google.firebase.FirebaseApp;

public final class PerfConfigListener implements t7.a_2.a_3 {

	/**
	 * Registered with the activity monitor by FirebasePerfInitializer and called back from there.
	 */
	@Override
	public final void a() {
		// Reading the static field forces PerformanceMonitor's class initialisation
		final perf.log.PerfLogger logger = PerformanceMonitor.logger;
		final PerformanceMonitor performanceMonitor = FirebaseApp.getInstance().get(PerformanceMonitor.class);
	}
}
