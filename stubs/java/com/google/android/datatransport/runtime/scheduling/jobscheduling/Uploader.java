// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader: its event
// store (store), client health metrics counter (dropCounter) and wall clock (wallClock). No events
// are uploaded here, so the context, backends, scheduler, executor, guard and uptime clock it is built
// with are not kept.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import app.events.EventScheduler;

public class Uploader {
    public final EventStore store;
    public final ClientHealthMetricsStore dropCounter;
    public final Clock wallClock;

    public Uploader(Context context, BackendRegistry backendRegistry, EventStore store, EventScheduler scheduler, Executor executor, SynchronizationGuard guard, Clock uptimeClock, Clock clock, ClientHealthMetricsStore dropCounter) {
        this.store = store;
        this.dropCounter = dropCounter;
        this.wallClock = clock;
    }
}
