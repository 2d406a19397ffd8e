// Stands for com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator (no reports
// are sent from here).
package s6;

public final class m0_2 {
}
