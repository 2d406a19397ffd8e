// Stands for okhttp3.internal.connection.RealConnection as the connect interceptor sees it: its socket,
// source, sink and, on HTTP/2, its HTTP/2 connection.
package net.alvalix;

import java.net.Socket;

public final class f_2 {
    public Socket socket;
    public okio.BufferedSource source;
    public okio.BufferedSink sink;
    public oc.f_2 http2Connection;
}
