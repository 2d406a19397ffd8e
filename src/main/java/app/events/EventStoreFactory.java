package app.events;

import android.content.Context;

import java.util.concurrent.Executor;

public final class EventStoreFactory implements h2.b_2 {
    public final hb.a_2<g2.e_2> clockProvider;
    public final hb.a_2<m2.c_2> configProvider;
    public final hb.a_2<Context> contextProvider;
    public final hb.a_2<Executor> executorProvider;
    public final hb.a_2<EventScheduler> schedulerProvider;
    public final hb.a_2<m2.d> storeProvider;
    public final hb.a_2<n2.b_2> uploaderProvider;
    public final hb.a_2<o2.a_2> uptimeClockProvider;
    public final hb.a_2<o2.a_2> wallClockProvider;

    public EventStoreFactory(hb.a_2<Context> contextProvider, hb.a_2<g2.e_2> clockProvider, hb.a_2<m2.d> storeProvider, k2.f_2 schedulerProvider, hb.a_2<Executor> executorProvider, hb.a_2<n2.b_2> uploaderProvider, hb.a_2<m2.c_2> configProvider) {
        // Both clocks are fixed instances rather than injected, so callers cannot substitute them
        // through this constructor.
        o2.b_2 uptimeClock = o2.b_2.a_2.a;
        o2.c_2 wallClock = o2.c_2.a_2.a;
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
        // Each call builds a new repository and pulls every provider once. Both clocks share type
        // o2.a_2, so swapping their order still compiles.
        return new AccountRepository(this.contextProvider.get(), this.clockProvider.get(), this.storeProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.uploaderProvider.get(), this.uptimeClockProvider.get(), this.wallClockProvider.get(), this.configProvider.get());
    }
}
