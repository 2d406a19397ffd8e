// Stands for com.google.firebase.messaging.WithinAppServiceBinder (b: its bind-request code).
package q7;

public final class h0_2 {
    public static final int b = 0;
}
