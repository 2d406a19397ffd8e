// Stands for com.google.android.gms.tasks.Continuation.
package t3;

public interface a_2 {
    Object j(i_2 task) throws Exception;
}
