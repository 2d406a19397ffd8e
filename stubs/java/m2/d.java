// Stands for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (k = cleanUp,
// F = loadActiveContexts, z = recordNextCallTime, l = recordSuccess).
package m2;

public interface d {
    int k();

    Iterable<f2.s_2> F();

    void z(long timestampMs, f2.s_2 transportContext);

    void l(Iterable events);
}
