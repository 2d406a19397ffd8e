// Stands for com.google.firebase.StartupTime: when the app process started.
package com.google.firebase;

/**
 * Empty here, unlike the library's class, which carries the start's clock readings.
 */
public interface StartupTime {
}
