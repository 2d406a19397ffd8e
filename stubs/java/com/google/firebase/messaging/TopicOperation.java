// Stands for com.google.firebase.messaging.TopicOperation: an action ("S" subscribe, "U" unsubscribe)
// on a topic; serializedString is its serialized form.
package com.google.firebase.messaging;

public final class TopicOperation {
    public final String serializedString;

    public TopicOperation(String action, String topic) {
        this.serializedString = action + "!" + topic;
    }
}
