// Stands for okhttp3.internal.connection.RealConnection as the connect interceptor sees it: its socket
// (e), source (h), sink (i) and, on HTTP/2, its HTTP/2 connection (k).
package net.alvalix;

import java.net.Socket;

public final class f_2 {
    public Socket e;
    public okio.BufferedSource h;
    public okio.BufferedSink i;
    public oc.f_2 k;
}
