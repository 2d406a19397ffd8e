// Stands for dagger.hilt.internal.GeneratedComponentManager under the alias name the dashboard's
// base uses.
package hilt;

public interface ComponentHolder extends qa.b_2 {
}
