// Stands for com.google.firebase.messaging.WakeLockHolder. No wake lock is taken here, so finishing an
// intent has none to release.
package q7;

import android.content.Intent;

public final class g0_2 {
    public static void b(Intent intent) {
    }
}
