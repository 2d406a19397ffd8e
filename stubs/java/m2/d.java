// Stands for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (k = cleanUp, l = recordFailure,
// F = loadActiveContexts, z = recordNextCallTime).
package m2;

public interface d {
    int k();

    void l(Iterable<?> events);

    Iterable<f2.s_2> F();

    void z(long timestampMs, f2.s_2 transportContext);
}
