// Stands for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (k = cleanUp,
// F = loadActiveContexts).
package m2;

public interface d {
    int k();

    Iterable<f2.s_2> F();
}
