// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (i: its client
// health metrics store).
package l2;

public final class l_2 {
    public final m2.c_2 i;

    public l_2(m2.c_2 metricsStore) {
        this.i = metricsStore;
    }
}
