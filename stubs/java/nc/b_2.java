// Stands for okhttp3.internal.http1.Http1ExchangeCodec: the codec of an HTTP/1.1 connection. A shell:
// the real OkHttp on the class path does the exchanges.
package nc;

public final class b_2 implements mc.ExchangeCodec {
    /**
     * Ignores and keeps none of its arguments, unlike OkHttp's codec.
     */
    public b_2(okhttp3.OkHttpClient client, net.alvalix.f_2 connection, okio.BufferedSource source, okio.BufferedSink sink) {
    }
}
