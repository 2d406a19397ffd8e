// Stands for com.google.android.datatransport.runtime.TransportContext.
package f2;

public abstract class s_2 {
}
