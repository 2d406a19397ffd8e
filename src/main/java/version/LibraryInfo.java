/*
 * Supplies a user-agent string; UserAgentProvider implements it from library name and version
 * pairs.
 */
package version;

public interface LibraryInfo {
   String getUserAgent();
}
