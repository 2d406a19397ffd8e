// Stands for androidx.navigation.NavController under the alias name that ClickDispatcher's plan case
// (left as it is) still uses: a value that wraps the real controller and navigates with it.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

public class Navigator {
    public final NavController controller;

    public Navigator(NavController controller) {
        this.controller = controller;
    }

    public final void navigate(int resId, Bundle args) {
        controller.navigate(resId, args);
    }
}
