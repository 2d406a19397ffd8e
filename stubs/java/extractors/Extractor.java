// Stands for com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor: reads a library's
// version from the app's context.
package extractors;

public interface Extractor<T> {
    String extract(T context);
}
