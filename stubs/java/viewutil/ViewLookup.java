// Stands for androidx.viewbinding.ViewBindings under the alias name the password screens use; its
// members are navigation.NavigationUtils'.
package viewutil;

public final class ViewLookup extends navigation.NavigationUtils {
    private ViewLookup() {
    }
}
