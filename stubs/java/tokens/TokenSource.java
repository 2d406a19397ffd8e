// Stands for com.google.firebase.iid.internal.FirebaseInstanceIdInternal, the instance-id service
// FirebaseMessaging asks for a token when an app has one (none does here).
package tokens;

import com.google.android.gms.tasks.Task;

public interface TokenSource {
    Task<String> getToken();
}
