// Stands for com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory:
// the provider of the work scheduler.
package com.google.android.datatransport.runtime.scheduling;

/**
 * An interface here; the library's is a factory class.
 */
public interface SchedulingModule_WorkSchedulerFactory extends javax.inject.Provider<app.events.EventScheduler> {
}
