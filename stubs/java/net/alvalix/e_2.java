// Stands for okhttp3.internal.connection.RealCall as the connect interceptor sees it: q = the client,
// u = the event listener, y = the exchange finder, E = more exchanges expected, C / D = request /
// response body open, F = canceled, B / G = the interceptor-scoped and the current exchange.
package net.alvalix;

import okhttp3.EventListener;

public final class e_2 {
    public okhttp3.OkHttpClient q;
    public EventListener u;
    public m_2 y;
    public boolean E;
    public boolean C;
    public boolean D;
    public volatile boolean F;
    public c_2 B;
    public c_2 G;
}
