/*
 * Dependency-injection factory that builds a transport Uploader from nine providers. Seven
 * providers come in through the constructor, and both clocks come from fixed singleton clock
 * factories. Some field names do not match their contents: clockProvider supplies a
 * BackendRegistry, uploaderProvider supplies a SynchronizationGuard, and configProvider supplies a
 * ClientHealthMetricsStore. get() reads each provider once in a fixed order, so the order of the
 * Uploader constructor's parameters defines the wiring.
 */
package app.events;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

public final class EventStoreFactory implements dagger.internal.Factory {
    /**
     * Despite its name, it supplies the BackendRegistry, which is the second Uploader argument.
     */
    public final javax.inject.Provider<BackendRegistry> clockProvider;
    public final javax.inject.Provider<ClientHealthMetricsStore> configProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<EventScheduler> schedulerProvider;
    public final javax.inject.Provider<EventStore> storeProvider;
    /**
     * Supplies the SynchronizationGuard, which is the sixth Uploader argument.
     */
    public final javax.inject.Provider<SynchronizationGuard> uploaderProvider;
    /**
     * Set from the shared uptime-clock factory instance, not from a constructor argument.
     */
    public final javax.inject.Provider<Clock> uptimeClockProvider;
    public final javax.inject.Provider<Clock> wallClockProvider;

    /**
     * schedulerProvider is typed as the work-scheduler factory here but is stored as a Provider of
     * EventScheduler, and the two clock providers are not parameters at all.
     */
    public EventStoreFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BackendRegistry> clockProvider, javax.inject.Provider<EventStore> storeProvider, SchedulingModule_WorkSchedulerFactory schedulerProvider, javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<SynchronizationGuard> uploaderProvider, javax.inject.Provider<ClientHealthMetricsStore> configProvider) {
        TimeModule_UptimeClockFactory uptimeClock = TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE;
        TimeModule_EventClockFactory wallClock = TimeModule_EventClockFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.uploaderProvider = uploaderProvider;
        this.uptimeClockProvider = uptimeClock;
        this.wallClockProvider = wallClock;
        this.configProvider = configProvider;
    }

    /**
     * Argument order is context, backend registry, event store, scheduler, executor, guard, uptime
     * clock, wall clock, and health metrics store.
     */
    @Override
    public final Object get() {
        // Each call builds a new uploader and pulls every provider once. Both clocks share type
        // Clock, so swapping their order still compiles.
        return new Uploader(this.contextProvider.get(), this.clockProvider.get(), this.storeProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.uploaderProvider.get(), this.uptimeClockProvider.get(), this.wallClockProvider.get(), this.configProvider.get());
    }
}
