// Stands for com.google.firebase.messaging.TopicsStore: b is the queue of topic operations to sync.
package q7;

import java.util.ArrayDeque;

public final class c0_2 {
    public final Queue b = new Queue();

    // Stands for com.google.firebase.messaging.SharedPreferencesQueue.
    public static final class Queue extends ArrayDeque<String> {
        public boolean a(String operation) {
            return add(operation);
        }
    }
}
