// Stands for com.google.firebase.components.OptionalProvider as the deferred provider of Crashlytics'
// native (NDK) component (a = whenAvailable). No native component exists here, so it never becomes
// available and the handlers it is given wait.
package m6;

import java.util.ArrayList;
import java.util.List;

public final class q_2<T> implements k7.a_2<T> {
    public final List<k7.a_2.a_3> handlers = new ArrayList<>();

    public synchronized void a(k7.a_2.a_3 handler) {
        handlers.add(handler);
    }
}
