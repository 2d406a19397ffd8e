// Stands for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.
package com.google.android.datatransport.runtime.synchronization;

/**
 * No runCriticalSection here, unlike the library's.
 */
public interface SynchronizationGuard {
    // Stands for SynchronizationGuard.CriticalSection.
    interface CriticalSection {
        Object execute();
    }
}
