// Stands for com.google.firebase.messaging.RequestDeduplicator: getTokenRequests holds the requests in
// flight.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class RequestDeduplicator {
    public final Map<String, Task<?>> getTokenRequests = new HashMap<>();
}
