// Stands for com.google.firebase.appcheck.FirebaseAppCheck.
package c6;

public abstract class c_2 {
    // Stands for FirebaseAppCheck.AppCheckListener, told when a new token is in.
    public interface a_2 {
        void a();
    }
}
