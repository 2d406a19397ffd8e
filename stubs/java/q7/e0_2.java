// Stands for com.google.firebase.messaging.TopicsSubscriber. With no messaging server here, a queued
// topic operation takes effect when the queue is synced (h()), and its waiting tasks complete.
package q7;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e0_2 {
    public final c0_2 h = new c0_2();
    private final Map<String, List<TaskCompletionSource>> pending = new HashMap<>();

    public synchronized void a(b0_2 operation, TaskCompletionSource source) {
        pending.computeIfAbsent(operation.c, key -> new ArrayList<>()).add(source);
    }

    public void h() {
        while (true) {
            String operation;
            synchronized (h) {
                operation = h.b.poll();
            }
            if (operation == null) {
                return;
            }
            List<TaskCompletionSource> sources;
            synchronized (this) {
                sources = pending.remove(operation);
            }
            if (sources != null) {
                for (TaskCompletionSource source : sources) {
                    source.trySetResult(null);
                }
            }
        }
    }
}
