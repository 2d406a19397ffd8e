package app.events;

import f2.s_2;

/**
 * Scheduling entry points keyed by event context and attempt number.
 */
public interface EventScheduler {
    void schedule(s_2 eventContext, int attempt);

    void scheduleIfNeeded(s_2 eventContext, int attempt, boolean force);
}
