// Stands for com.google.android.datatransport.TransportFactory: makes the transports events are sent on.
package com.google.android.datatransport;

/**
 * Empty here; the library's declares getTransport.
 */
public interface TransportFactory {
}
