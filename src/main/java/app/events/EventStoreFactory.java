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

public final class EventStoreFactory implements h2.b_2 {
    public final hb.a_2<BackendRegistry> clockProvider;
    public final hb.a_2<ClientHealthMetricsStore> configProvider;
    public final hb.a_2<Context> contextProvider;
    public final hb.a_2<Executor> executorProvider;
    public final hb.a_2<EventScheduler> schedulerProvider;
    public final hb.a_2<EventStore> storeProvider;
    public final hb.a_2<SynchronizationGuard> uploaderProvider;
    public final hb.a_2<Clock> uptimeClockProvider;
    public final hb.a_2<Clock> wallClockProvider;

    public EventStoreFactory(hb.a_2<Context> contextProvider, hb.a_2<BackendRegistry> clockProvider, hb.a_2<EventStore> storeProvider, SchedulingModule_WorkSchedulerFactory schedulerProvider, hb.a_2<Executor> executorProvider, hb.a_2<SynchronizationGuard> uploaderProvider, hb.a_2<ClientHealthMetricsStore> configProvider) {
        // Both clocks are fixed instances rather than injected, so callers cannot substitute them
        // through this constructor.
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

    @Override
    public final Object get() {
        // Each call builds a new uploader and pulls every provider once. Both clocks share type
        // Clock, so swapping their order still compiles.
        return new Uploader(this.contextProvider.get(), this.clockProvider.get(), this.storeProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.uploaderProvider.get(), this.uptimeClockProvider.get(), this.wallClockProvider.get(), this.configProvider.get());
    }
}
