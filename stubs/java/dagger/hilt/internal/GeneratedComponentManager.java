// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager (Hilt is not taken, see
// README): the application, activity and fragment bases implement it and hand out their component.
package dagger.hilt.internal;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
