// Stands for com.google.firebase.messaging.TopicOperation: an action ("S" subscribe, "U" unsubscribe)
// on a topic; c is its serialized form.
package q7;

public final class b0_2 {
    public final String c;

    public b0_2(String action, String topic) {
        this.c = action + "!" + topic;
    }
}
