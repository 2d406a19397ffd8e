// Stands for OkHttp 5's okhttp3.internal.connection.RoutePlanner under its member names (hasNext is
// asked after a failed connection), with its Plan and ConnectResult (the next plan, or the failure).
package net.alvalix;

import java.io.IOException;
import java.util.Deque;

public interface k_2 {
    boolean isCanceled();

    Deque<Plan> getDeferredPlans();

    Plan plan() throws IOException;

    boolean hasNext(f_2 failedConnection);

    interface Plan {
        boolean isReady();

        ConnectResult connectTcp();

        ConnectResult connectTlsEtc();

        f_2 handleSuccess();
    }

    final class ConnectResult {
        public final Plan plan;
        public final Plan nextPlan;
        public final Throwable throwable;

        public ConnectResult(Plan plan, Plan nextPlan, Throwable throwable) {
            this.plan = plan;
            this.nextPlan = nextPlan;
            this.throwable = throwable;
        }
    }
}
