// Stands for com.google.firebase.installations.FirebaseInstallationsApi: the app installation's id service.
package l7;

public interface d {
}
