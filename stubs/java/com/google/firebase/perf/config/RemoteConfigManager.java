// Stand-in for com.google.firebase.perf.config.RemoteConfigManager: Performance Monitoring's remote
// settings, none of which are fetched here.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
