// Stands for logcat.LogcatLogger, the logger the app installs (A = log a message).
package i7;

public interface e_2 {
    void A(String message);
}
