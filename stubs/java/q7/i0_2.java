// Stands for com.google.firebase.messaging.WithinAppServiceConnection.
package q7;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i0_2 {
    // Stands for WithinAppServiceConnection.BindRequest: b completes when the request is finished.
    public static final class a_2 {
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
    }
}
