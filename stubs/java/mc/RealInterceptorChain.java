// Stands for OkHttp 5's okhttp3.internal.http.RealInterceptorChain as its ConnectInterceptor sees it:
// the request, proceed, the read / write timeouts in milliseconds and the call, which only OkHttp 5's
// own chains have (the real OkHttp 4 on the class path hands interceptors a chain without it, so call
// stays null here); copy keeps the chain, with the exchange left to the real chain.
package mc;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RealInterceptorChain {
    public final Request request;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    public net.alvalix.e_2 call;
    private final Interceptor.Chain chain;

    public RealInterceptorChain(Interceptor.Chain chain) {
        this.chain = chain;
        request = chain.request();
        readTimeoutMillis = chain.readTimeoutMillis();
        writeTimeoutMillis = chain.writeTimeoutMillis();
    }

    /**
     * Ignores index, exchange and request, and keeps the wrapped chain's request, unlike OkHttp's
     * copy, which builds a chain at the given index with the given exchange and request.
     */
    public static RealInterceptorChain copy(RealInterceptorChain chain, int index, net.alvalix.c_2 exchange, Request request, int mask) {
        RealInterceptorChain copy = new RealInterceptorChain(chain.chain);
        copy.call = chain.call;
        return copy;
    }

    public Response proceed(Request request) throws IOException {
        return chain.proceed(request);
    }
}
