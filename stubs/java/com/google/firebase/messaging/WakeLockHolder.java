// Stands for com.google.firebase.messaging.WakeLockHolder. No wake lock is taken here, so completing a
// wakeful intent has none to release.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolder {
    public static void completeWakefulIntent(Intent intent) {
    }
}
