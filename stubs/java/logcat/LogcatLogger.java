// Stands for logcat.LogcatLogger, the logger the app installs (A = log a message).
package logcat;

public interface LogcatLogger {
    /**
     * Takes only the message, unlike logcat's own LogcatLogger, which also logs a priority and a
     * tag.
     */
    void A(String message);
}
