// Stands for com.google.firebase.messaging.FcmBroadcastProcessor. There is no messaging service to
// bind to here: the task answers -1, as a failed bind does.
package q7;

import android.content.Context;
import android.content.Intent;

public final class j_2 {
    public static t3.i_2 a(Context context, Intent intent) {
        return t3.l_2.e(-1);
    }
}
