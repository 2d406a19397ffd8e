// Stands for androidx.navigation.NavDestination under its minified name: x_2 is its id.
package d1;

import androidx.navigation.NavDestination;

public final class r_2 {
    public final int x_2;

    public r_2(NavDestination destination) {
        this.x_2 = destination.getId();
    }
}
