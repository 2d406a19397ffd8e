// Stands for the Firebase App Check task DefaultFirebaseAppCheck runs on a new token (kind 9): it
// keeps the token as the stored one (DefaultFirebaseAppCheck.g).
package app.runnables;

import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public final class RunnableDispatcher implements Runnable {
    private final DefaultFirebaseAppCheck appCheck;
    private final AppCheckToken token;

    public RunnableDispatcher(DefaultFirebaseAppCheck appCheck, int kind, AppCheckToken token) {
        this.appCheck = appCheck;
        this.token = token;
    }

    @Override
    public void run() {
        appCheck.g = token;
    }
}
