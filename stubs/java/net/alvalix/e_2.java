// Stands for okhttp3.internal.connection.RealCall as the connect interceptor sees it (under OkHttp's
// member names): interceptorScopedExchange and exchange are the interceptor-scoped and the current
// exchange.
package net.alvalix;

import okhttp3.EventListener;

/**
 * Plain fields only, unlike OkHttp's RealCall, which also executes, enqueues and cancels.
 */
public final class e_2 {
    public okhttp3.OkHttpClient client;
    public EventListener eventListener;
    public SequentialExchangeFinder exchangeFinder;
    public boolean expectMoreExchanges;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;
    public volatile boolean canceled;
    public c_2 interceptorScopedExchange;
    public c_2 exchange;
}
