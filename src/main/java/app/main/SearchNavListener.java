/*
 * Sets which toolbar items are visible as navigation changes destination. On searchFragment only
 * the search view is shown. On homeFragment only the notification icon is shown. On any other
 * destination all three items are hidden. The search icon menu item is hidden in every branch.
 * Each branch reads the activity's binding, which must be set before navigation starts; if it is
 * not, an uninitialized-property exception is thrown.
 */
package app.main;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.R;
import com.ellevel.android.main.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.dialog.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchNavListener implements NavController.OnDestinationChangedListener {
    public final MenuItem searchIcon;
    public final MainActivity activity;
    public final MenuItem notificationIcon;

    public SearchNavListener(MenuItem searchIcon, MainActivity activity, MenuItem notificationIcon) {
        this.searchIcon = searchIcon;
        this.activity = activity;
        this.notificationIcon = notificationIcon;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        MenuItem menuItem = this.searchIcon;
        Intrinsics.checkNotNullParameter(menuItem, "$searchIcon");
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        MenuItem menuItem2 = this.notificationIcon;
        Intrinsics.checkNotNullParameter(menuItem2, "$notification");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");

        // The default label comes first here, but as in any Java switch it runs only when no case
        // label matches.
        switch (destination.getId()) {
            default:
                menuItem.setVisible(false);

                FourViewBinding binding = mainActivity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // throwUninitializedPropertyAccessException always throws, so execution never
                    // reaches the throw null.
                    throw null;
                }

                SearchView searchView = (SearchView) binding.u;

                Intrinsics.checkNotNullExpressionValue(searchView, "binding.search");

                ViewUtilsKt.hide(searchView);

                // This break, unlike the home case's return, falls through to hiding the
                // notification icon after the switch.
                break;
            case R.id.searchFragment:
                FourViewBinding searchBinding = mainActivity.binding;

                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                SearchView searchView2 = (SearchView) searchBinding.u;

                Intrinsics.checkNotNullExpressionValue(searchView2, "binding.search");

                ViewUtilsKt.show(searchView2);

                menuItem.setVisible(false);

                // Execution also reaches the final line, so the notification icon is hidden on the
                // search screen.
                break;
            case R.id.homeFragment:
                menuItem.setVisible(false);

                FourViewBinding homeBinding = mainActivity.binding;

                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                SearchView searchView3 = (SearchView) homeBinding.u;

                Intrinsics.checkNotNullExpressionValue(searchView3, "binding.search");

                ViewUtilsKt.hide(searchView3);

                menuItem2.setVisible(true);
                
                // Returns early so the trailing setVisible(false) does not undo the notification
                // icon just shown.
                return;
        }
        
        menuItem2.setVisible(false);
    }
}
