// Stands for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar: the library versions
// registered at run time (versions), read under its lock.
package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GlobalLibraryVersionRegistrar {
    public final Set<LibraryVersion> versions = new HashSet<>();

    public Set<LibraryVersion> getRegisteredVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(versions);
        }
    }
}
