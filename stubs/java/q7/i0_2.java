// Stands for com.google.firebase.messaging.WithinAppServiceConnection.
package q7;

public final class i0_2 {
    // Stands for WithinAppServiceConnection.BindRequest: b completes when the request is finished.
    public static final class a_2 {
        public final t3.j_2<Void> b = new t3.j_2<>();
    }
}
