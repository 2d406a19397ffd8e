/*
 * Holds an executor, an event store, an event scheduler and a synchronization guard in final
 * fields set once by the constructor. The field named uploader holds the SynchronizationGuard, and
 * the constructor's parameter order differs from the field order.
 */
package app.events;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class RuntimeDependencies {
  public final Executor executor;
  public final SynchronizationGuard uploader;
  public final EventScheduler scheduler;
  public final EventStore eventStore;

  public RuntimeDependencies(Executor executor, EventStore eventStore, EventScheduler scheduler, SynchronizationGuard uploader) {
    this.executor = executor;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
    this.uploader = uploader;
  }
}
