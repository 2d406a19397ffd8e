// Stands for androidx.navigation.NavBackStackEntry under its minified name; its members are
// navigation.NavBackStackEntry's.
package d1;

public final class f_2 extends navigation.NavBackStackEntry {
    public f_2(androidx.navigation.NavBackStackEntry entry) {
        super(entry);
    }
}
