// Stands for com.google.firebase.perf.logging.LogWrapper: the single logcat writer the performance logger
// shares (instance).
package perf.log;

public final class LogDelegate {
    public static LogDelegate instance;
}
