package app.events;

import android.content.Context;

import java.util.concurrent.Executor;

public final class EventStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<g2.e_2> clockProvider;
    public final javax.inject.Provider<m2.c_2> configProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<EventScheduler> schedulerProvider;
    public final javax.inject.Provider<m2.d> storeProvider;
    public final javax.inject.Provider<n2.b_2> uploaderProvider;
    public final javax.inject.Provider<o2.a_2> uptimeClockProvider;
    public final javax.inject.Provider<o2.a_2> wallClockProvider;

    public EventStoreFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<g2.e_2> clockProvider, javax.inject.Provider<m2.d> storeProvider, k2.f_2 schedulerProvider, javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<n2.b_2> uploaderProvider, javax.inject.Provider<m2.c_2> configProvider) {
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
