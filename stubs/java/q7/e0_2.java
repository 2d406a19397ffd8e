// Stands for com.google.firebase.messaging.TopicsSubscriber. With no messaging server here, a queued
// topic operation takes effect when the queue is synced (h()), and its waiting tasks complete.
package q7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e0_2 {
    public final c0_2 h = new c0_2();
    private final Map<String, List<t3.j_2>> pending = new HashMap<>();

    public synchronized void a(b0_2 operation, t3.j_2 source) {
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
            List<t3.j_2> sources;
            synchronized (this) {
                sources = pending.remove(operation);
            }
            if (sources != null) {
                for (t3.j_2 source : sources) {
                    source.d(null);
                }
            }
        }
    }
}
