// Stands for okhttp3.internal.http.RealInterceptorChain as an interceptor sees it (e = the request,
// b = proceed).
package mc;

import java.io.IOException;

import hc.w_2;
import hc.y_2;
import okhttp3.Interceptor;

public final class f_2 {
    public final w_2 e;
    private final Interceptor.Chain chain;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        e = new w_2(chain.request());
    }

    public y_2 b(w_2 request) throws IOException {
        return new y_2(chain.proceed(request.r));
    }
}
