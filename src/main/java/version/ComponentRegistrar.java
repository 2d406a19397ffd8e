package version;

import android.content.Context;

import componentfactory.NamedFactory;
import components.ComponentDependency;
import components.ComponentSpec;
import components.ValueFactory;
import extractors.Extractor;

public final class ComponentRegistrar {
   public interface Marker<T> {
   }

   /**
    * Declares a VersionEntry component that depends on Context and is produced by a NamedFactory
    * under the given name.
    */
   public static ComponentSpec heartBeatComponent(String name, Extractor extractor) {
      ComponentSpec.Builder builder = ComponentSpec.builder(VersionEntry.class);
      builder.type = 1;
      builder.add(ComponentDependency.of(Context.class));
      builder.factory = new NamedFactory(name, 1, extractor);
      return builder.build();
   }

   /**
    * A null name or version throws NullPointerException here, when the spec is built rather than
    * later.
    */
   public static ComponentSpec<?> libraryVersionComponent(String libraryName, String version) {
      LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
      ComponentSpec.Builder builder = ComponentSpec.builder(VersionEntry.class);
      builder.type = 1;
      builder.factory = new ValueFactory(0, libraryVersion);
      return builder.build();
   }
}
