// Stands for com.google.android.gms.tasks.zzw, the Task a TaskCompletionSource hands out.
package t3;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 extends i_2 {
    public s_2(Task task) {
        super(task);
    }

    public i_2 p(OnSuccessListener listener) {
        task.addOnSuccessListener(listener);
        return this;
    }
}
