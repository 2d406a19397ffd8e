// Stands for okhttp3.internal.http2.Http2ExchangeCodec: the codec of an HTTP/2 connection. A shell:
// the real OkHttp on the class path does the exchanges.
package http2;

public final class p_2 implements mc.ExchangeCodec {
    public p_2(okhttp3.OkHttpClient client, net.alvalix.f_2 connection, mc.RealInterceptorChain chain, oc.f_2 http2Connection) {
    }
}
