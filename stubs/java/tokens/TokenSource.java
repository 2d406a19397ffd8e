// Stands for com.google.firebase.iid.internal.FirebaseInstanceIdInternal, the instance-id service
// FirebaseMessaging asks for a token when an app has one (none does here).
package tokens;

public interface TokenSource {
    t3.i_2 getToken();
}
