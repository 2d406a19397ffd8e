package net.alvalix;

import hc.r_2;
import hc.u_2;
import hc.y_2;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import net.alvalix.c_2;
import net.alvalix.e_2;
import net.alvalix.f_2;
import net.alvalix.k_2;
import net.alvalix.m_2;

import http2.p_2;

import tb.Intrinsics;

/**
 * Obtains a connection for the call, wraps it in an exchange, and passes the request on.
 */
public final class ConnectInterceptor implements r_2 {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override // hc.r_2
    public final y_2 a(mc.f_2 chain) {
        try {
            e_2 call = chain.a;
            call.getClass();
            // Read under the call's lock, the same lock under which C and D are set below.
            synchronized (call) {
                if (!call.E) {
                    throw new IllegalStateException("released".toString());
                }
                if (call.D) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (call.C) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
            m_2 finder = call.y;
            Intrinsics.c(finder);
            IOException firstFailure = null;
            // Repeats until a connection is obtained or the planner refuses another attempt.
            while (true) {
                k_2 planner = finder.a;
                if (planner.a()) {
                    throw new IOException("Canceled");
                }
                f_2 connection;
                try {
                    k_2.b_2 plan = planner.c();
                    if (!plan.d()) {
                        k_2.a_2 result = plan.f();
                        if (result.b == null && result.c == null) {
                            result = plan.a();
                        }
                        k_2.b_2 nextPlan = result.b;
                        Throwable failure = result.c;
                        if (failure != null) {
                            // A failure that is not an IOException skips the retry catch below and
                            // leaves through the outer handler.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            // try the follow-up plan before planning anew
                            planner.b().addFirst(nextPlan);
                            continue;
                        }
                    }
                    connection = plan.b();
                } catch (IOException e) {
                    // The first IOException is the one finally thrown; later ones are passed with
                    // it to kotlin.ExceptionsKt.addSuppressed.
                    if (firstFailure == null) {
                        firstFailure = e;
                    } else {
                        kotlin.ExceptionsKt.addSuppressed(firstFailure, e);
                    }
                    if (!planner.d(null)) {
                        throw firstFailure;
                    }
                    continue;
                }
                u_2 client = call.q;
                Intrinsics.f("client", client);
                Socket socket = connection.e;
                Intrinsics.c(socket);
                uc.g_2 source = connection.h;
                Intrinsics.c(source);
                uc.f_2 sink = connection.i;
                Intrinsics.c(sink);
                oc.f_2 http2Connection = connection.k;
                mc.d codec;
                // Timeouts are applied only on the HTTP/1 path: the read timeout goes on the
                // socket and the source, chain.h on the sink, all in milliseconds.
                if (http2Connection != null) {
                    codec = new p_2(client, connection, chain, http2Connection);
                } else {
                    int readTimeout = chain.g;
                    socket.setSoTimeout(readTimeout);
                    source.c().timeout(readTimeout, TimeUnit.MILLISECONDS);
                    sink.c().timeout(chain.h, TimeUnit.MILLISECONDS);
                    codec = new nc.b_2(client, connection, source, sink);
                }
                c_2 exchange = new c_2(call, call.u, finder, codec);
                call.B = exchange;
                call.G = exchange;
                // Set under the call's lock, so a second pass through this interceptor fails the
                // entry checks.
                synchronized (call) {
                    call.C = true;
                    call.D = true;
                }
                // Cancellation is checked only after the exchange is recorded on the call.
                if (call.F) {
                    throw new IOException("Canceled");
                }
                return mc.f_2.a(chain, 0, exchange, null, 61).b(chain.e);
            }
        } catch (Throwable thrown) {
            // Rethrows every Throwable unchanged, so IOExceptions reach the caller although a()
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
