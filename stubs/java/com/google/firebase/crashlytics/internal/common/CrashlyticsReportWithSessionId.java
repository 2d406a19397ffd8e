// Stands for com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId: the report
// file (b()) and its session id (c()).
package s6;

import java.io.File;

public final class c0_2 {
    private final File file;
    private final String sessionId;

    public c0_2(File file, String sessionId) {
        this.file = file;
        this.sessionId = sessionId;
    }

    public File b() {
        return file;
    }

    public String c() {
        return sessionId;
    }
}
