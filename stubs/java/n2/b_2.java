// Stands for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.
package n2;

public interface b_2 {
    // Stands for SynchronizationGuard.CriticalSection.
    interface a_2 {
        Object g();
    }
}
