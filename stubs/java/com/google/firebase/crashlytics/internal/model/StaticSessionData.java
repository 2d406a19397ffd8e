// Stands for com.google.firebase.crashlytics.internal.model.StaticSessionData: the app, OS and device
// facts a Crashlytics session opens with.
package u6;

public abstract class d0_2 {
}
