// Stand-in for the Firebase SDK component Ellevel takes from the Firebase app and starts at launch.
// No Google service runs here: start() only marks the component started.
package components;

public final class StartupComponent {
    public boolean started;

    public void start() {
        started = true;
    }
}
