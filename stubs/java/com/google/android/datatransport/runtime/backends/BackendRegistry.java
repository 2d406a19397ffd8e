// Stands for com.google.android.datatransport.runtime.backends.BackendRegistry: the transport backends
// by name.
package com.google.android.datatransport.runtime.backends;

/**
 * Empty here; the library's has get(name) for a backend.
 */
public interface BackendRegistry {
}
