/*
 * Immutable name and version pair implementing the platforminfo LibraryVersion type, with
 * value-based equality, hashing and text form.
 */
package version;

public final class LibraryVersion extends com.google.firebase.platforminfo.LibraryVersion {
   public final String libraryName;
   public final String version;


   /**
    * Both arguments are required, and the name is checked first, so passing two nulls reports
    * "Null libraryName".
    */
   public LibraryVersion(String libraryName, String version) {
      if(libraryName == null) {
         throw new NullPointerException("Null libraryName");
      } else {
         this.libraryName = libraryName;
         if(version == null) {
            throw new NullPointerException("Null version");
         } else {
            this.version = version;
         }
      }
   }

   @Override
   public final String getLibraryName() {
      return this.libraryName;
   }

   @Override
   public final String getVersion() {
      return this.version;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      // Compares through the getters, so it equals any platforminfo LibraryVersion with the same name and
      // version, not only another LibraryVersion.
      if(other instanceof com.google.firebase.platforminfo.LibraryVersion) {
         com.google.firebase.platforminfo.LibraryVersion entry = (com.google.firebase.platforminfo.LibraryVersion)other;
         return this.libraryName.equals(entry.getLibraryName()) && this.version.equals(entry.getVersion());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes both field hashes using the constant 1000003, with int overflow wrapping, so two
      // instances with equal name and version always share a hash.
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      // Gives, for example, LibraryVersion{libraryName=a, version=1} for name a and version 1.
      return new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=").append(this.version).append("}").toString();
   }
}
