// Stands for androidx.viewbinding.ViewBindings under the alias name some screens use; its members
// are navigation.NavigationUtils'.
package views;

public final class ViewFinder extends navigation.NavigationUtils {
    private ViewFinder() {
    }
}
