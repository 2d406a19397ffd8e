// Stands for com.google.firebase.messaging.TopicsStore: topicOperationsQueue is the queue of topic
// operations to sync.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public final class TopicsStore {
    /**
     * Memory only here; the library keeps this queue in shared preferences.
     */
    public final SharedPreferencesQueue topicOperationsQueue = new SharedPreferencesQueue();

    // Stands for com.google.firebase.messaging.SharedPreferencesQueue.
    public static final class SharedPreferencesQueue extends ArrayDeque<String> {
    }
}
