// Stands for com.google.android.datatransport.TransportFactory: makes the transports events are sent on.
package c2;

public interface g_2 {
}
