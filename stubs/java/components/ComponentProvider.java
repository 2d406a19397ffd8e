// Stands for dagger.hilt.internal.GeneratedComponentManager under the alias name the income screens'
// bases use (Hilt is not taken, see README); they override generatedComponent().
package components;

public interface ComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
