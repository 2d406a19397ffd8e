// Stands for com.google.firebase.messaging.FcmBroadcastProcessor. There is no messaging service to
// bind to here: the task bindToMessagingService answers is -1, as a failed bind's is.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FcmBroadcastProcessor {
    public static Task<Integer> bindToMessagingService(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}
