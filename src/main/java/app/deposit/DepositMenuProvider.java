/*
 * Menu provider for DepositFragment that inflates deposit_menu and maps item clicks to navigation
 * or a filter dialog. The dialog's chosen option goes to FilterSelectionHandler, which either
 * launches FilterDepositTransactions or opens a date filter dialog.
 */
package app.deposit;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.utils.AndroidHelpers;
import com.ellevel.android.R;
import com.ellevel.android.ui.deposit.DepositFragment;

public final class DepositMenuProvider implements androidx.core.view.MenuProvider {
    public final DepositFragment fragment;

    // Handles a selected menu item: search opens the search screen, filter opens the filter dialog.
    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        DepositFragment fragment = this.fragment;
        if (itemId != R.id.filter) {
            if (itemId == R.id.search) {
                // Search is opened with no arguments, unlike the new-deposit screen, which passes
                // a navigation bundle.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.searchFragment, null);
            }
        } else {
            AndroidHelpers.showFilterDialog(fragment.requireContext(), new FilterSelectionHandler(fragment));
        }
        // True is returned for every item, including ids not handled here, so each selection
        // counts as consumed.
        return true;
    }

    public DepositMenuProvider(DepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    // Inflates the deposit menu.
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.deposit_menu, menu);
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }
}
