// Stands for com.google.android.gms.tasks.SuccessContinuation.
package t3;

public interface h_2 {
    i_2 e(Object result) throws Exception;
}
