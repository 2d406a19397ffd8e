// Stands for com.google.firebase.remoteconfig.internal.ConfigFetchHandler: g is its fetch metadata, j
// the back-off steps in minutes. No config server is here to fetch from.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final b_2 g;

    public a_2(b_2 metadata) {
        this.g = metadata;
    }

    // Stands for ConfigFetchHandler.FetchResponse.
    public static final class a_3 {
    }
}
