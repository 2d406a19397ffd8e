// Stands for com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory:
// the provider of the work scheduler.
package k2;

public interface f_2 extends hb.a_2<app.events.EventScheduler> {
}
