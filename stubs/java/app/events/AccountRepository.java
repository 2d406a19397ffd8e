// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader: its event
// store (store), client health metrics counter (dropCounter) and wall clock (wallClock). No events
// are uploaded here, so the context, backends, scheduler, executor, guard and uptime clock it is built
// with are not kept.
package app.events;

import android.content.Context;

import java.util.concurrent.Executor;

public class AccountRepository {
    public final m2.d store;
    public final m2.c_2 dropCounter;
    public final o2.a_2 wallClock;

    public AccountRepository(Context context, g2.e_2 backendRegistry, m2.d store, EventScheduler scheduler, Executor executor, n2.b_2 guard, o2.a_2 uptimeClock, o2.a_2 clock, m2.c_2 dropCounter) {
        this.store = store;
        this.dropCounter = dropCounter;
        this.wallClock = clock;
    }
}
