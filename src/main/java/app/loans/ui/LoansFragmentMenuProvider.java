/*
 * Supplies LoansFragment's toolbar menu: onCreateMenu inflates R.menu.deposit_menu, and
 * onMenuItemSelected opens the filter dialog or the search screen.
 */
package app.loans.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.ellevel.android.R;
import com.ellevel.android.ui.loans.LoansFragment;

import app.utils.AndroidHelpers;

public final class LoansFragmentMenuProvider implements androidx.core.view.MenuProvider {
    public final LoansFragment fragment;

    public LoansFragmentMenuProvider(LoansFragment loansFragment) {
        this.fragment = loansFragment;
    }

    /**
     * No work is needed when the menu closes or before it is shown.
     */
    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.deposit_menu, menu);
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.filter) {
            // The dialog reports the chosen option to a new LoansFragmentFilterListener.
            AndroidHelpers.showFilterDialog(this.fragment.requireContext(), new LoansFragmentFilterListener(this.fragment));
        } else if (itemId == R.id.search) {
            // Navigates to the search destination with no arguments.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.searchFragment, null);
        }
        // True is returned for every item, matched or not, so the selection always counts as
        // consumed here.
        return true;
    }
}
