// Stands for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.
package i2;

public final class c_2 {
    // Stands for LogEventDropped.Reason (q: its number).
    public enum a_2 {
        INVALID_PAYLOD(5);

        public final int q;

        a_2(int number) {
            this.q = number;
        }
    }
}
