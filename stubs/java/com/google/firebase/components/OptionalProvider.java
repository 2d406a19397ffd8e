// Stands for com.google.firebase.components.OptionalProvider as the deferred provider of Crashlytics'
// native (NDK) component (whenAvailable). No native component exists here, so it never becomes
// available and the handlers it is given wait.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.List;

public final class OptionalProvider<T> implements Deferred<T> {
    public final List<Deferred.DeferredHandler> handlers = new ArrayList<>();

    public synchronized void whenAvailable(Deferred.DeferredHandler handler) {
        handlers.add(handler);
    }
}
