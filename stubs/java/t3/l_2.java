// Stands for com.google.android.gms.tasks.Tasks.
package t3;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    public static i_2 c(Executor executor, Callable<?> callable) {
        return new i_2(Tasks.call(executor, callable));
    }

    public static i_2 e(Object result) {
        return new i_2(Tasks.forResult(result));
    }
}
