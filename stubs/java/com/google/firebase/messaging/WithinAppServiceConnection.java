// Stands for com.google.firebase.messaging.WithinAppServiceConnection.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {
    // Stands for WithinAppServiceConnection.BindRequest: its taskCompletionSource completes when the
    // request is finished.
    public static final class BindRequest {
        public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
    }
}
