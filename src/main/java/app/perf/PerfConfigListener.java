package app.perf;

import v5.f_2;

public final class PerfConfigListener implements t7.a_2.a_3 {

	/**
	 * Registered with the activity monitor by FirebasePerfInitializer and called back from there.
	 */
	@Override
	public final void a() {
		// Reading the static field forces PerformanceMonitor's class initialisation
		final perf.log.PerfLogger logger = PerformanceMonitor.logger;
		final PerformanceMonitor performanceMonitor = f_2.d().b(PerformanceMonitor.class);
	}
}
