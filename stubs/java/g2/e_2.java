// Stands for com.google.android.datatransport.runtime.backends.BackendRegistry: the transport backends
// by name.
package g2;

public interface e_2 {
}
