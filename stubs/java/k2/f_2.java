// Stands for com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory:
// the provider of the work scheduler.
package k2;

public interface f_2 extends javax.inject.Provider<app.events.EventScheduler> {
}
