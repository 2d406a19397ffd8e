// Stands for androidx.navigation.NavController under its minified name: l(id, args) is navigate,
// n() is popBackStack, f(id) is getBackStackEntry; b_2 is its OnDestinationChangedListener.
package d1;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public final class i_2 extends NavController {
    public i_2(androidx.navigation.NavController controller) {
        super(controller);
    }

    public void l(int resId, Bundle args) {
        navigate(resId, args);
    }

    public boolean n() {
        return controller.popBackStack();
    }

    public boolean popBackStack() {
        return n();
    }

    public f_2 f(int destinationId) {
        return new f_2(controller.getBackStackEntry(destinationId));
    }

    public f_2 getBackStackEntry(int destinationId) {
        return f(destinationId);
    }

    public interface b_2 extends androidx.navigation.NavController.OnDestinationChangedListener {
        void a(i_2 controller, r_2 destination, Bundle arguments);

        @Override
        default void onDestinationChanged(androidx.navigation.NavController controller, NavDestination destination, Bundle arguments) {
            a(new i_2(controller), new r_2(destination), arguments);
        }
    }
}
