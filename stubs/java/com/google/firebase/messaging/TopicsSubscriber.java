// Stands for com.google.firebase.messaging.TopicsSubscriber. With no messaging server here, a queued
// topic operation takes effect when the queue is synced (syncTopics()), and its waiting tasks complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TopicsSubscriber {
    public final TopicsStore store = new TopicsStore();
    private final Map<String, List<TaskCompletionSource>> pending = new HashMap<>();

    public synchronized void addToPendingOperations(TopicOperation operation, TaskCompletionSource source) {
        pending.computeIfAbsent(operation.serializedString, key -> new ArrayList<>()).add(source);
    }

    public void syncTopics() {
        while (true) {
            String operation;
            synchronized (store) {
                operation = store.topicOperationsQueue.poll();
            }
            if (operation == null) {
                return;
            }
            List<TaskCompletionSource> sources;
            synchronized (this) {
                // Every task waiting on this operation completes at once; the real subscriber
                // completes one per queued copy, only after the server accepts it.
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
