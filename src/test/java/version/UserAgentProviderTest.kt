/*
 * Checks that UserAgentProvider joins name/version pairs with spaces, its own set first and then
 * the registrar's. It reads the registrar anew on each access, so a later registration shows.
 */
package version

import org.junit.Assert.assertEquals
import org.junit.Test

class UserAgentProviderTest {

    @Test
    fun joinsBuiltInAndRegisteredVersions() {
        val registrar = com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar()
        val provider = UserAgentProvider(linkedSetOf<com.google.firebase.platforminfo.LibraryVersion>(LibraryVersion("a", "1.0"), LibraryVersion("b", "2")), registrar)
        assertEquals("a/1.0 b/2", provider.userAgent)
        registrar.versions.add(LibraryVersion("c", "3"))
        assertEquals("a/1.0 b/2 c/3", provider.userAgent)
        assertEquals("LibraryVersion{libraryName=c, version=3}", registrar.versions.single().toString())
    }
}
