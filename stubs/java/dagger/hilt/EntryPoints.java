// Stand-in for Hilt's dagger.hilt.EntryPoints (Hilt is not taken, see README): get(component,
// entryPoint) hands out the generated component of a component manager as the entry point.
package dagger.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

public final class EntryPoints {
    private EntryPoints() {
    }

    public static <T> T get(Object component, Class<T> entryPoint) {
        // Takes only a component manager; Hilt also takes a generated component itself and throws
        // IllegalStateException for anything else, where this cast throws ClassCastException.
        return entryPoint.cast(((GeneratedComponentManager<?>) component).generatedComponent());
    }
}
