// Stands for OkHttp 5's okhttp3.internal.http.ExchangeCodec: encodes requests and decodes responses on
// a connection. Only the shells of OkHttp 5's codecs (http2.p_2, nc.b_2) implement it; the real
// OkHttp 4 on the class path does the exchanges.
package mc;

/**
 * Declares nothing, unlike OkHttp's ExchangeCodec, which declares the methods that write requests
 * and read responses.
 */
public interface ExchangeCodec {
}
