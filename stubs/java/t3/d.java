// Stands for com.google.android.gms.tasks.OnCompleteListener.
package t3;

public interface d {
    void d(i_2 task);
}
