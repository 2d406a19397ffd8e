/*
 * Stands for the Runnable R8 merged several library lambdas into, told apart by an index. The app
 * builds only FirebaseMessaging.getToken's (index 17): it completes the task with the device's token,
 * or with the exception that getting it threw.
 */
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class IndexedRunnable implements Runnable {

    private final FirebaseMessaging messaging;

    private final TaskCompletionSource<String> completion;

    /**
     * index is dropped, so every instance runs the token lambda whatever index it gets.
     */
    public IndexedRunnable(FirebaseMessaging messaging, int index, TaskCompletionSource<String> completion) {
        this.messaging = messaging;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            completion.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
