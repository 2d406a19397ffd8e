// Stands for com.google.firebase.messaging.RequestDeduplicator: b holds the requests in flight.
package q7;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class x {
    public final Map<String, Task<?>> b = new HashMap<>();
}
