// Stands for the factory of com.google.firebase.platforminfo.LibraryVersionComponent.fromContext (R8
// merged such factories under one class; kind 1 is this one): the named library's version, read from the
// app's context by the extractor.
package componentfactory;

import android.content.Context;

import components.ComponentSpec;
import extractors.Extractor;
import version.LibraryVersion;

public final class NamedFactory implements ComponentSpec.Factory {
    public final String name;
    public final Extractor<Context> extractor;

    public NamedFactory(String name, int kind, Extractor<Context> extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public Object create(ComponentSpec.Container container) {
        return new LibraryVersion(name, extractor.extract(container.get(Context.class)));
    }
}
