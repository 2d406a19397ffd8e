// Stands for com.google.android.datatransport.runtime.scheduling.persistence.EventStore.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Fewer methods than the library's, which also persists and loads events.
 */
public interface EventStore {
    int cleanUp();

    void recordFailure(Iterable<?> events);

    Iterable<TransportContext> loadActiveContexts();

    void recordNextCallTime(long timestampMs, TransportContext transportContext);
}
