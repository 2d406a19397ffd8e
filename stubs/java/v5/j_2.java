// Stands for com.google.firebase.StartupTime: when the app process started.
package v5;

public interface j_2 {
}
