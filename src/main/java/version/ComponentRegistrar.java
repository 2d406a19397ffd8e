/*
 * Builds Firebase Component definitions that provide the platforminfo LibraryVersion type, either
 * from a fixed name and version or from a NamedFactory that takes a Context dependency and a
 * version extractor.
 */
package version;

import android.content.Context;

import componentfactory.NamedFactory;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Component;
import components.ValueFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class ComponentRegistrar {
   public interface Marker<T> {
   }

   /**
    * Declares a LibraryVersion component that depends on Context and is produced by a NamedFactory
    * under the given name.
    */
   public static Component heartBeatComponent(String name, LibraryVersionComponent.VersionExtractor extractor) {
      Component.Builder builder = Component.builder(com.google.firebase.platforminfo.LibraryVersion.class);
      builder.type = 1;
      builder.add(Dependency.required(Context.class));
      builder.factory = new NamedFactory(name, 1, extractor);
      return builder.build();
   }

   /**
    * Wraps one fixed LibraryVersion value and, unlike heartBeatComponent, declares no
    * dependencies. A null name or version throws NullPointerException while the value is created,
    * before the component is built.
    */
   public static Component<?> libraryVersionComponent(String libraryName, String version) {
      LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
      Component.Builder builder = Component.builder(com.google.firebase.platforminfo.LibraryVersion.class);
      builder.type = 1;
      builder.factory = new ValueFactory(0, libraryVersion);
      return builder.build();
   }
}
