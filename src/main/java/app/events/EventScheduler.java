/*
 * Declares two scheduling operations, each taking a transport context and an attempt number; the
 * second also takes a boolean flag.
 */
package app.events;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventScheduler {
    void schedule(TransportContext eventContext, int attempt);

    void scheduleIfNeeded(TransportContext eventContext, int attempt, boolean force);
}
