// Stands for okhttp3.internal.http.ExchangeCodec: encodes requests and decodes responses on a connection.
package mc;

public interface d {
}
