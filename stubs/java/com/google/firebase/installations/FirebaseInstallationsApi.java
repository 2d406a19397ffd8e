// Stands for com.google.firebase.installations.FirebaseInstallationsApi: the app installation's id service.
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
