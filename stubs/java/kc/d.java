// Stands for okhttp3.internal.concurrent.TaskQueue: c = execute (the block runs on the queue's
// executor, in the order given).
package kc;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d {
    public final Executor a;

    public d(Executor executor) {
        this.a = executor;
    }

    public static void c(d queue, String name, Function0<Unit> block) {
        queue.a.execute(block::invoke);
    }
}
