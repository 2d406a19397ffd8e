// Stands for androidx.navigation.NavBackStackEntry under the alias name the view model producers
// use: a value that wraps the real entry; z() is getViewModelStore().
package navigation;

import androidx.lifecycle.ViewModelStore;

public class NavBackStackEntry {
    public final androidx.navigation.NavBackStackEntry entry;

    public NavBackStackEntry(androidx.navigation.NavBackStackEntry entry) {
        this.entry = entry;
    }

    public final ViewModelStore getViewModelStore() {
        return entry.getViewModelStore();
    }

    public final ViewModelStore z() {
        return getViewModelStore();
    }
}
