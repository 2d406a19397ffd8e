// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (the code names
// it AccountRepository here) as its callers see it: the event store (store), the client health metrics
// store that counts dropped events (dropCounter) and the uptime clock (uptimeClock). No events are
// uploaded here, so the backends, scheduler, executor, guard and wall clock it is built with are not kept.
package app.events;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AccountRepository {
    public final m2.d store;
    public final o2.a_2 uptimeClock;
    public final m2.c_2 dropCounter;

    public AccountRepository(Context context, g2.e_2 backendRegistry, m2.d store, EventScheduler scheduler, Executor executor, n2.b_2 guard, o2.a_2 uptimeClock, o2.a_2 clock, m2.c_2 dropCounter) {
        this.store = store;
        this.uptimeClock = uptimeClock;
        this.dropCounter = dropCounter;
    }
}
