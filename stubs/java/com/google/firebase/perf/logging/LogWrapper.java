// Stands for com.google.firebase.perf.logging.LogWrapper: the single logcat writer the performance logger
// shares (instance).
package com.google.firebase.perf.logging;

public final class LogWrapper {
    public static LogWrapper instance;
}
