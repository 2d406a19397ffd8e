// Stands for okhttp3.internal.connection.Exchange: one request and response of a call, on a codec.
package net.alvalix;

import okhttp3.EventListener;

/**
 * Only holds its parts, unlike OkHttp's Exchange, which also writes requests and reads responses.
 */
public final class c_2 {
    public final e_2 call;
    public final EventListener eventListener;
    public final SequentialExchangeFinder finder;
    public final mc.ExchangeCodec codec;

    public c_2(e_2 call, EventListener eventListener, SequentialExchangeFinder finder, mc.ExchangeCodec codec) {
        this.call = call;
        this.eventListener = eventListener;
        this.finder = finder;
        this.codec = codec;
    }
}
