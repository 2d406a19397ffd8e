/*
 * Builds a user-agent string from name/version tokens. The tokens from the set passed to the
 * constructor are formatted once into baseAgent. The global registrar's versions are read again on
 * each getUserAgent call and appended after a space.
 */
package version;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements LibraryInfo {
   public final GlobalLibraryVersionRegistrar provider;
   public final String baseAgent;


   public UserAgentProvider(Set<LibraryVersion> versions, GlobalLibraryVersionRegistrar provider) {
      this.baseAgent = formatVersions(versions);
      this.provider = provider;
   }

   /**
    * Joins entries as name/version with single spaces and no trailing space, in the set's
    * iteration order; for a 1 and b 2 it gives "a/1 b/2", and an empty set gives an empty string.
    */
   public static String formatVersions(Set<LibraryVersion> versions) {
      StringBuilder builder = new StringBuilder();
      Iterator<LibraryVersion> iterator = versions.iterator();

      while(iterator.hasNext()) {
         LibraryVersion entry = iterator.next();
         builder.append(entry.getLibraryName());
         builder.append('/');
         builder.append(entry.getVersion());
         if(iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   @Override
   public final String getUserAgent() {
      GlobalLibraryVersionRegistrar provider = this.provider;
      Set registered;
      // The registrar's set is read under its own lock only to test whether anything is
      // registered; the appended text comes from getRegisteredVersions.
      synchronized(provider.versions) {
         registered = Collections.unmodifiableSet(provider.versions);
      }

      boolean empty = registered.isEmpty();
      String baseAgent = this.baseAgent;
      if(empty) {
         return baseAgent;
      } else {
         return baseAgent + " " + formatVersions(provider.getRegisteredVersions());
      }
   }
}
