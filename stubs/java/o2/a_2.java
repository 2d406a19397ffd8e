// Stands for com.google.android.datatransport.runtime.time.Clock (a = getTime, in milliseconds).
package o2;

public interface a_2 {
    long a();
}
