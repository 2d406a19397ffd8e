// Stands for com.google.android.gms.tasks.OnFailureListener.
package t3;

public interface e_2 {
    void l(Exception e);
}
