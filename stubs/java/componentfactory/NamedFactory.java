// Stands for the factory of com.google.firebase.platforminfo.LibraryVersionComponent.fromContext (R8
// merged such factories under one class; kind 1 is this one): the named library's version, read from the
// app's context by the extractor.
package componentfactory;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import version.LibraryVersion;

public final class NamedFactory implements ComponentFactory {
    public final String name;
    public final LibraryVersionComponent.VersionExtractor<Context> extractor;

    public NamedFactory(String name, int kind, LibraryVersionComponent.VersionExtractor<Context> extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public Object create(ComponentContainer container) {
        return new LibraryVersion(name, extractor.extract(container.get(Context.class)));
    }
}
