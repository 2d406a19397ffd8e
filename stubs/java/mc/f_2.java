// Stands for okhttp3.internal.http.RealInterceptorChain as an interceptor sees it (e = the request,
// b = proceed, g / h = the read / write timeouts in milliseconds, a = the call, which only the
// library's own chains have: a real OkHttp chain gives none; static a = copy, here with the exchange
// left to the real chain).
package mc;

import java.io.IOException;

import hc.w_2;
import hc.y_2;
import okhttp3.Interceptor;

public final class f_2 {
    public final w_2 e;
    public final int g;
    public final int h;
    public net.alvalix.e_2 a;
    private final Interceptor.Chain chain;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        e = new w_2(chain.request());
        g = chain.readTimeoutMillis();
        h = chain.writeTimeoutMillis();
    }

    public static f_2 a(f_2 chain, int index, net.alvalix.c_2 exchange, w_2 request, int mask) {
        f_2 copy = new f_2(chain.chain);
        copy.a = chain.a;
        return copy;
    }

    public y_2 b(w_2 request) throws IOException {
        return new y_2(chain.proceed(request.r));
    }
}
