// Stands for com.google.firebase.platforminfo.LibraryVersionComponent, here only its VersionExtractor:
// reads a library's version from the app's context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
