package callbacks;

import com.ellevel.android.Ellevel;

import prefs.PreferenceManager;

import q7.b0_2;
import q7.e0_2;

/**
 * The two callbacks Ellevel hands to messaging tasks, the same bodies as CallbackDispatcher's kinds
 * 23 (keep the device's push token) and 17 (subscribe to a topic): kind 23 takes the Ellevel
 * application as target, kind 17 the topic.
 */
public final class Completer implements t3.d, t3.h_2 {
    public final int kind;
    public final Object target;

    public Completer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d(t3.i_2 task) {
        // The token is stored only when the task succeeded with one.
        if (task.m()) {
            String firebaseToken = (String) task.i();
            if (firebaseToken != null) {
                PreferenceManager preferenceManager = ((Ellevel) target).preferenceManager;
                if (preferenceManager == null) {
                    tb.j_2.l("myPreferenceManager");
                    throw null;
                }
                preferenceManager.putString("firebase_token", firebaseToken);
            }
        }
    }

    @Override
    public final t3.i_2 e(Object obj) {
        e0_2 subscriber = (e0_2) obj;
        b0_2 operation = new b0_2("S", (String) target);
        synchronized (subscriber.h) {
            subscriber.h.b.a(operation.c);
        }
        t3.j_2 source = new t3.j_2<>();
        subscriber.a(operation, source);
        subscriber.h();
        return source.a;
    }
}
