// Stands for an androidx.core input-method listener type CallbackDispatcher is declared to implement;
// its commit-content method is declared by app.dispatch.g_2 and nothing calls it through this type.
package n0;

public interface d {
}
