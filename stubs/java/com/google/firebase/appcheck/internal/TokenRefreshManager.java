// Stands for com.google.firebase.appcheck.internal.TokenRefreshManager: a is when the next refresh is due.
package f6;

public final class l_2 {
    public volatile long a = -1L;
}
