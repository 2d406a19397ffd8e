/*
 * Groups the File handles of one native crash session; NoOpSessionFiles returns null for each.
 */
package nativesession;

import java.io.File;

public interface SessionFiles {
    File getSessionFile();

    File getMinidumpFile();

    File getAppFile();

    File getDeviceFile();

    File getMetadataFile();

    File getEventsFile();
}
