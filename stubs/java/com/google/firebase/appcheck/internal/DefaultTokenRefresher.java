// Stands for com.google.firebase.appcheck.internal.DefaultTokenRefresher: c schedules the retries, d is
// the one pending and e its delay in seconds (-1 before the first); b() cancels the pending one.
package f6;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class e_2 {
    public final ScheduledExecutorService c;
    public volatile ScheduledFuture<?> d;
    public volatile long e = -1L;

    public e_2(ScheduledExecutorService scheduler) {
        this.c = scheduler;
    }

    public void b() {
        if (d != null && !d.isDone()) {
            d.cancel(false);
        }
    }
}
