// Stands for the continuation FCM adds after a bind (task -> code): it answers with its code.
package v6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements Continuation<Integer, Task<Integer>> {
    private final int code;

    public a_2(int code) {
        this.code = code;
    }

    @Override
    public Task<Integer> then(Task<Integer> task) {
        return Tasks.forResult(code);
    }
}
