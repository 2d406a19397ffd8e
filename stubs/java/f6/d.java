// Stands for the retry DefaultTokenRefresher schedules. With no App Check server here to ask for a new
// token, running it only leaves the refresher without a pending retry.
package f6;

import com.google.firebase.appcheck.internal.DefaultTokenRefresher;

public final class d implements Runnable {
    private final DefaultTokenRefresher refresher;

    public d(DefaultTokenRefresher refresher, int kind) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        refresher.d = null;
    }
}
