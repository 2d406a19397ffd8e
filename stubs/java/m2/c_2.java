// Stands for com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
// (d = loadClientMetrics, f = resetClientMetrics).
package m2;

public interface c_2 {
    Object d();

    void f();
}
