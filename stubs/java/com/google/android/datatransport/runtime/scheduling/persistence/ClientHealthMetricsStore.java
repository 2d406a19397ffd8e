// Stands for com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
// (loadClientMetrics, resetClientMetrics) and ClientHealthMetricsCounter (recordLogEventDropped).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Typed Object here, where the real store returns ClientMetrics.
 */
public interface ClientHealthMetricsStore {
    Object loadClientMetrics();

    void resetClientMetrics();

    void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);
}
