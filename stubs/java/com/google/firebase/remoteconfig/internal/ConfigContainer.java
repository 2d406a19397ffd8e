// Stands for com.google.firebase.remoteconfig.internal.ConfigContainer (a fetched config; none here).
package com.google.firebase.remoteconfig.internal;

/**
 * Holds nothing here, unlike Firebase, whose ConfigContainer carries the fetched configs and their
 * fetch time.
 */
public final class ConfigContainer {
}
