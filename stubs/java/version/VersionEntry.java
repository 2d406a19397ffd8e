// Stands for com.google.firebase.platforminfo.LibraryVersion: a library's name and version.
package version;

public abstract class VersionEntry {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
