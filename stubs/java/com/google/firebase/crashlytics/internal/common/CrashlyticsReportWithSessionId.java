// Stands for com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId: the report
// file (getReportFile()) and its session id (getSessionId()).
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class CrashlyticsReportWithSessionId {
    private final File file;
    private final String sessionId;

    public CrashlyticsReportWithSessionId(File file, String sessionId) {
        this.file = file;
        this.sessionId = sessionId;
    }

    public File getReportFile() {
        return file;
    }

    public String getSessionId() {
        return sessionId;
    }
}
