// Stands for com.google.firebase.components.Dependency (of = required): a component another one needs.
package components;

public final class ComponentDependency {
    public final Class<?> type;

    private ComponentDependency(Class<?> type) {
        this.type = type;
    }

    public static ComponentDependency of(Class<?> type) {
        return new ComponentDependency(type);
    }
}
