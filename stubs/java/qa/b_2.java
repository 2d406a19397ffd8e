// Stands for dagger.hilt.internal.GeneratedComponentManager (Hilt is not taken, see README) under
// its minified name: i() is generatedComponent(). An implementer overrides one of the two names;
// each hands on to the other.
package qa;

public interface b_2 {
    default Object i() {
        return generatedComponent();
    }

    default Object generatedComponent() {
        return i();
    }
}
