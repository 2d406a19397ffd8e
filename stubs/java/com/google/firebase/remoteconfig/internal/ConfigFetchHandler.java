// Stands for com.google.firebase.remoteconfig.internal.ConfigFetchHandler: frcMetadata is its fetch
// metadata, BACKOFF_TIME_DURATIONS_IN_MINUTES the back-off steps. No config server is here to fetch from.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};
    public final ConfigMetadataClient frcMetadata;

    /**
     * Takes only the metadata client, unlike Firebase, whose constructor takes many more
     * dependencies.
     */
    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.frcMetadata = metadata;
    }

    // Stands for ConfigFetchHandler.FetchResponse.
    public static final class FetchResponse {
    }
}
