// Stands for com.google.firebase.messaging.EnhancedIntentService; a(intent) finishes the intent's
// task. No messaging service runs here, so nothing is left to stop.
package q7;

import android.content.Intent;

public class i_2 {
    public void a(Intent intent) {
    }
}
