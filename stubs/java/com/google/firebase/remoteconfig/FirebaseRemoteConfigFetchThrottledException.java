// Stands for com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException.
package g8;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
