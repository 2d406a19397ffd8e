// Stands for com.google.android.datatransport.runtime.TransportContext.
package com.google.android.datatransport.runtime;

/**
 * Empty here; the library's carries a backend name, extras and priority.
 */
public abstract class TransportContext {
}
