// Stands for okhttp3.internal.concurrent.TaskQueue: execute (the block runs on the queue's executor,
// in the order given).
package kc;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d {
    public final Executor executor;

    public d(Executor executor) {
        this.executor = executor;
    }

    public static void execute(d queue, String name, Function0<Unit> block) {
        // Hands the block straight to the executor and ignores name, so order depends on that
        // executor, unlike OkHttp, whose queue runs its tasks one at a time through its
        // TaskRunner.
        queue.executor.execute(block::invoke);
    }
}
