// Stands for com.google.firebase.remoteconfig.RemoteConfigComponent: the Remote Config instances of an app.
package com.google.firebase.remoteconfig;

/**
 * An empty interface here, unlike Firebase, where RemoteConfigComponent is a class.
 */
public interface RemoteConfigComponent {
}
