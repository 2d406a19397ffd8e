// Stands for com.google.firebase.inject.Deferred.
package com.google.firebase.inject;

public interface Deferred<T> {
    // Stands for Deferred.DeferredHandler, told when the provider is available.
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
