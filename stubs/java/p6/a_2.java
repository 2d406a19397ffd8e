// Stands for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent (none is here).
package p6;

public interface a_2 {
}
