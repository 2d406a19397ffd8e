// Stands for com.google.firebase.messaging.FcmBroadcastProcessor. There is no messaging service to
// bind to here: the task answers -1, as a failed bind does.
package q7;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class j_2 {
    public static Task<Integer> a(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}
