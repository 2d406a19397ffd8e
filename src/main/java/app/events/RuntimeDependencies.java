package app.events;

import java.util.concurrent.Executor;

public final class RuntimeDependencies {
  public final Executor executor;
  public final n2.b_2 uploader;
  public final EventScheduler scheduler;
  public final m2.d eventStore;

  /**
   * Parameter order differs from field order; eventStore comes second, uploader last.
   */
  public RuntimeDependencies(Executor executor, m2.d eventStore, EventScheduler scheduler, n2.b_2 uploader) {
    this.executor = executor;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
    this.uploader = uploader;
  }
}
