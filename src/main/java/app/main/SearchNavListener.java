package app.main;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.R;
import com.ellevel.android.main.MainActivity;

import d1.i_2;
import d1.r_2;

import app.ui.dialog.ViewUtilsKt;

import tb.j_2;

/**
 * Adjusts the search view and toolbar icons on each destination change. Only search shows the
 * search view, and only home shows the notification icon.
 */
public final class SearchNavListener implements i_2.b_2 {
    public final MenuItem searchIcon;
    public final MainActivity activity;
    public final MenuItem notificationIcon;

    public SearchNavListener(MenuItem searchIcon, MainActivity activity, MenuItem notificationIcon) {
        this.searchIcon = searchIcon;
        this.activity = activity;
        this.notificationIcon = notificationIcon;
    }

    @Override
    public final void a(i_2 controller, r_2 destination, Bundle bundle) {
        int i = MainActivity.DEFAULT_CODE;
        MenuItem menuItem = this.searchIcon;
        j_2.f("$searchIcon", menuItem);
        MainActivity mainActivity = this.activity;
        j_2.f("this$0", mainActivity);
        MenuItem menuItem2 = this.notificationIcon;
        j_2.f("$notification", menuItem2);
        j_2.f("<anonymous parameter 0>", controller);
        j_2.f("destination", destination);

        // Every branch hides the search icon. Home returns early to keep the notification icon.
        // The other cases reach the hide after the switch.
        switch (destination.x_2) {
            default:
                menuItem.setVisible(false);

                FourViewBinding binding = mainActivity.binding;

                // The binding must be set before navigation events arrive. A null binding ends in
                // an exception.
                if (binding == null) {
                    j_2.l("binding");
                    throw null;
                }

                SearchView searchView = (SearchView) binding.u;

                j_2.e("binding.search", searchView);

                ViewUtilsKt.hide(searchView);

                break;
            case R.id.searchFragment:
                FourViewBinding searchBinding = mainActivity.binding;

                if (searchBinding == null) {
                    j_2.l("binding");
                    throw null;
                }

                SearchView searchView2 = (SearchView) searchBinding.u;

                j_2.e("binding.search", searchView2);

                ViewUtilsKt.show(searchView2);

                menuItem.setVisible(false);

                break;
            case R.id.homeFragment:
                menuItem.setVisible(false);

                FourViewBinding homeBinding = mainActivity.binding;

                if (homeBinding == null) {
                    j_2.l("binding");
                    throw null;
                }

                SearchView searchView3 = (SearchView) homeBinding.u;

                j_2.e("binding.search", searchView3);

                ViewUtilsKt.hide(searchView3);

                menuItem2.setVisible(true);
                
                // Returning skips the final line, which would hide the notification icon.
                return;
        }
        
        menuItem2.setVisible(false);
    }
}
