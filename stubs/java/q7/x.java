// Stands for com.google.firebase.messaging.RequestDeduplicator: b holds the requests in flight.
package q7;

import java.util.HashMap;
import java.util.Map;

public final class x {
    public final Map<String, t3.i_2> b = new HashMap<>();
}
