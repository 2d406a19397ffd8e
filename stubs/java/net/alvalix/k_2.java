// Stands for OkHttp 5's okhttp3.internal.connection.RoutePlanner (a = isCanceled, b = deferredPlans,
// c = plan, d = hasNext after the failed connection); b_2 is its Plan (d = isReady, f = connectTcp,
// a = connectTlsEtc, b = handleSuccess) and a_2 its ConnectResult (b = the next plan, c = the failure).
package net.alvalix;

import java.io.IOException;
import java.util.Deque;

public interface k_2 {
    boolean a();

    Deque<b_2> b();

    b_2 c() throws IOException;

    boolean d(f_2 failedConnection);

    interface b_2 {
        boolean d();

        a_2 f();

        a_2 a();

        f_2 b();
    }

    final class a_2 {
        public final b_2 a;
        public final b_2 b;
        public final Throwable c;

        public a_2(b_2 plan, b_2 nextPlan, Throwable failure) {
            this.a = plan;
            this.b = nextPlan;
            this.c = failure;
        }
    }
}
