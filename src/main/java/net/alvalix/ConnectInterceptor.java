/*
 * OkHttp interceptor that finds a connection for the chain's call and proceeds with an exchange
 * bound to it. Under the call's lock it checks that the call still takes exchanges and has no body
 * flag set, then loops on the route planner. Each pass connects a plan by TCP and then TLS, queues
 * any follow-up plan and gathers IOExceptions until the planner runs out. With a connection, it
 * picks a codec by whether an HTTP/2 connection is present, stores the exchange on the call, sets
 * both body flags and passes the request down the chain.
 */
package net.alvalix;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import net.alvalix.c_2;
import net.alvalix.e_2;
import net.alvalix.f_2;
import net.alvalix.k_2;
import net.alvalix.SequentialExchangeFinder;

import http2.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectInterceptor implements Interceptor {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain interceptorChain) {
        mc.RealInterceptorChain chain = new mc.RealInterceptorChain(interceptorChain);
        try {
            e_2 call = chain.call;
            call.getClass();
            // Read under the call's lock, the same lock under which requestBodyOpen and responseBodyOpen are set below.
            synchronized (call) {
                if (!call.expectMoreExchanges) {
                    throw new IllegalStateException("released".toString());
                }
                if (call.responseBodyOpen) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                // This method sets both flags below, so a second pass on the same call fails here
                // until something clears them.
                if (call.requestBodyOpen) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
            SequentialExchangeFinder finder = call.exchangeFinder;
            // The call must already have an exchange finder; otherwise this throws
            // NullPointerException.
            Intrinsics.checkNotNull(finder);
            IOException firstFailure = null;
            while (true) {
                k_2 planner = finder.routePlanner;
                // Checked at the top of each attempt, so a cancel between attempts stops the loop
                // with "Canceled".
                if (planner.isCanceled()) {
                    throw new IOException("Canceled");
                }
                f_2 connection;
                try {
                    k_2.Plan plan = planner.plan();
                    if (!plan.isReady()) {
                        k_2.ConnectResult result = plan.connectTcp();
                        if (result.nextPlan == null && result.throwable == null) {
                            result = plan.connectTlsEtc();
                        }
                        k_2.Plan nextPlan = result.nextPlan;
                        Throwable failure = result.throwable;
                        if (failure != null) {
                            // Only IOException is caught below; any other failure leaves the loop
                            // at once and is rethrown by the outer catch.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            // try the follow-up plan before planning anew
                            planner.getDeferredPlans().addFirst(nextPlan);
                            continue;
                        }
                    }
                    connection = plan.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is the one finally thrown; later ones are passed with
                    // it to kotlin.ExceptionsKt.addSuppressed.
                    if (firstFailure == null) {
                        firstFailure = e;
                    } else {
                        kotlin.ExceptionsKt.addSuppressed(firstFailure, e);
                    }
                    // Example: three routes failing with A, B and then C throw A, carrying B and C
                    // as suppressed.
                    if (!planner.hasNext(null)) {
                        throw firstFailure;
                    }
                    continue;
                }
                OkHttpClient client = call.client;
                Intrinsics.checkNotNullParameter(client, "client");
                Socket socket = connection.socket;
                // handleSuccess must leave socket, source and sink set; a null one throws
                // NullPointerException.
                Intrinsics.checkNotNull(socket);
                okio.BufferedSource source = connection.source;
                Intrinsics.checkNotNull(source);
                okio.BufferedSink sink = connection.sink;
                Intrinsics.checkNotNull(sink);
                oc.f_2 http2Connection = connection.http2Connection;
                mc.ExchangeCodec codec;
                // Timeouts are applied only on the HTTP/1 path: the read timeout goes on the
                // socket and the source, chain.writeTimeoutMillis on the sink, all in milliseconds.
                if (http2Connection != null) {
                    codec = new p_2(client, connection, chain, http2Connection);
                } else {
                    int readTimeout = chain.readTimeoutMillis;
                    // A readTimeoutMillis of 10000 makes each blocking socket read and source read
                    // give up after ten seconds; 0 means no timeout for both.
                    socket.setSoTimeout(readTimeout);
                    source.timeout().timeout(readTimeout, TimeUnit.MILLISECONDS);
                    sink.timeout().timeout(chain.writeTimeoutMillis, TimeUnit.MILLISECONDS);
                    codec = new nc.b_2(client, connection, source, sink);
                }
                c_2 exchange = new c_2(call, call.eventListener, finder, codec);
                call.interceptorScopedExchange = exchange;
                call.exchange = exchange;
                // Set under the same lock as the check above, so another intercept on this call
                // now fails that check.
                synchronized (call) {
                    call.requestBodyOpen = true;
                    call.responseBodyOpen = true;
                }
                // A cancel that arrived while connecting is caught here, after the exchange is
                // stored but before the request is sent.
                if (call.canceled) {
                    throw new IOException("Canceled");
                }
                return mc.RealInterceptorChain.copy(chain, 0, exchange, null, 61).proceed(chain.request);
            }
        } catch (Throwable thrown) {
            // Rethrows every Throwable unchanged, so IOExceptions reach the caller although intercept()
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original Throwable is thrown; at the call site T is inferred as RuntimeException, and
        // the method never actually returns.
        throw (T) thrown;
    }
}
