// Stands for com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
// (d = loadClientMetrics, f = resetClientMetrics) and ClientHealthMetricsCounter (e = recordLogEventDropped).
package m2;

public interface c_2 {
    Object d();

    void f();

    void e(long count, i2.c_2.a_2 reason, String logSource);
}
