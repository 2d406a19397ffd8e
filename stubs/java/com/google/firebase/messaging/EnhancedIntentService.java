// Stands for com.google.firebase.messaging.EnhancedIntentService; finishTask(intent) finishes the
// intent's task. No messaging service runs here, so nothing is left to stop.
package com.google.firebase.messaging;

import android.content.Intent;

public class EnhancedIntentService {
    public void finishTask(Intent intent) {
    }
}
