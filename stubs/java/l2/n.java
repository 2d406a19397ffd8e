// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer: the
// event store (b) and the scheduler (c) it schedules each active context with.
package l2;

public final class n {
    public final m2.d b;
    public final WorkScheduler c;

    public n(m2.d store, WorkScheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    // Stands for jobscheduling.WorkScheduler.
    public interface WorkScheduler {
        void a(f2.s_2 context, int attempt);
    }
}
