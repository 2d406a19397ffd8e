// Stands for dagger.hilt.internal.GeneratedComponentManager under the alias name the users screens'
// bases use.
package app.di;

public interface ComponentProvider extends qa.b_2 {
}
