// Stands for com.google.firebase.inject.Deferred.
package k7;

public interface a_2<T> {
    // Stands for Deferred.DeferredHandler, told when the provider is available.
    interface a_3 {
        void b(b_2 provider);
    }
}
