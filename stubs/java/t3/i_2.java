// Stands for com.google.android.gms.tasks.Task: wraps a real Task and hands each call on to it.
package t3;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class i_2 {
    public final Task task;

    public i_2(Task task) {
        this.task = task;
    }

    public boolean m() {
        return task.isSuccessful();
    }

    public Object i() {
        return task.getResult();
    }

    public Object j() {
        return task.getResult();
    }

    public Exception h() {
        return task.getException();
    }

    public i_2 b(d listener) {
        task.addOnCompleteListener(done -> listener.d(this));
        return this;
    }

    public i_2 q(h_2 continuation) {
        return new i_2(task.onSuccessTask(result -> continuation.e(result).task));
    }

    public i_2 e(Executor executor, a_2 continuation) {
        return new i_2(task.continueWithTask(executor, done -> ((i_2) continuation.j(this)).task));
    }
}
