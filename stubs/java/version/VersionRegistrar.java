// Stands for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar: the library versions
// registered at run time (versions), read under its lock.
package version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VersionRegistrar {
    public final Set<VersionEntry> versions = new HashSet<>();

    public Set<VersionEntry> getVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(versions);
        }
    }
}
