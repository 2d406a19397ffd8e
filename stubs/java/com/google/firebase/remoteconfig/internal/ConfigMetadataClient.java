// Stands for com.google.firebase.remoteconfig.internal.ConfigMetadataClient: the fetch status kept in
// preferences frcMetadata, written under lock frcInfoLock (-1 success, 1 failure, 2 throttled).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;
    public final Object frcInfoLock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.frcMetadata = preferences;
    }

    public void updateLastFetchAsFailed() {
        synchronized (frcInfoLock) {
            frcMetadata.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public void updateLastFetchAsThrottled() {
        synchronized (frcInfoLock) {
            frcMetadata.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}
