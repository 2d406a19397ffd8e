// Stands for com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator (no reports
// are sent from here).
package com.google.firebase.crashlytics.internal.common;

public final class SessionReportingCoordinator {
}
