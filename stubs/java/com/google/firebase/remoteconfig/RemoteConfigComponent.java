// Stands for com.google.firebase.remoteconfig.RemoteConfigComponent: the Remote Config instances of an app.
package g8;

public interface i_2 {
}
