// Stands for com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException.
package com.google.firebase.remoteconfig;

/**
 * Extends Exception directly here, unlike Firebase, where this exception extends
 * FirebaseRemoteConfigException.
 */
public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
