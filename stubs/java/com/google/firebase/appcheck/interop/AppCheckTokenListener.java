// Stands for com.google.firebase.appcheck.interop.AppCheckTokenListener, told when a new token is in.
package h6;

public interface a_2 {
    void a();
}
