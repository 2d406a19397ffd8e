// Stands for the Firebase App Check task DefaultFirebaseAppCheck runs on a new token (kind 9): it
// keeps the token as the stored one (f6.c_2.g).
package app.runnables;

public final class RunnableDispatcher implements Runnable {
    private final f6.c_2 appCheck;
    private final c6.b_2 token;

    public RunnableDispatcher(f6.c_2 appCheck, int kind, c6.b_2 token) {
        this.appCheck = appCheck;
        this.token = token;
    }

    @Override
    public void run() {
        appCheck.g = token;
    }
}
