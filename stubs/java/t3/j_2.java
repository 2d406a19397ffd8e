// Stands for com.google.android.gms.tasks.TaskCompletionSource; field a is its task.
package t3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2<T> extends TaskCompletionSource<T> {
    public final s_2 a = new s_2(getTask());

    public boolean d(T result) {
        return trySetResult(result);
    }
}
