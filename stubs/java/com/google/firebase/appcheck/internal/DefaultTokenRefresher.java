// Stands for com.google.firebase.appcheck.internal.DefaultTokenRefresher: c schedules the retries, d is
// the one pending and e its delay in seconds (-1 before the first); cancel() cancels the pending one.
package com.google.firebase.appcheck.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class DefaultTokenRefresher {
    public final ScheduledExecutorService c;
    public volatile ScheduledFuture<?> d;
    public volatile long e = -1L;

    public DefaultTokenRefresher(ScheduledExecutorService scheduler) {
        this.c = scheduler;
    }

    public void cancel() {
        if (d != null && !d.isDone()) {
            d.cancel(false);
        }
    }
}
