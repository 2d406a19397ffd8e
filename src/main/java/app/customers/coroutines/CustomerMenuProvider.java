/*
 * Supplies the options menu of the add-customer screen. It inflates customers_menu and hides the
 * delete item when the fragment is not in update mode. On delete it asks for confirmation in an
 * AlertDialog whose buttons report to a DeleteConfirmCallback bound to the same fragment.
 */
package app.customers.coroutines;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Customer;
import com.ellevel.android.ui.customers.AddCustomerFragment;

import androidx.core.view.MenuProvider;
import app.ui.dialog.ConfirmDialogClickListener;

/**
 * Menu for the add customer screen. The delete item is hidden unless {@code isUpdate} is set.
 */
public final class CustomerMenuProvider implements MenuProvider {

    public final AddCustomerFragment fragment;

    public CustomerMenuProvider(AddCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.customers_menu, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Every selection, delete or not, returns true, so the menu host treats each item as
        // handled here.
        if (menuItem.getItemId() == R.id.delete) {
            Context context = fragment.requireContext();
            Customer customer = fragment.customer;
            // The fragment's customer must already be set, otherwise Kotlin's
            // uninitialized-property exception is thrown. The throw null after it is never
            // reached.
            if (customer == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customer");
                throw null;
            }
            String name = customer.getName();
            DeleteConfirmCallback callback = new DeleteConfirmCallback(fragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            // Confirmation dialog: the callback gets the user's answer
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Are you sure to delete?");
            builder.setMessage(name);
            // Both buttons share one callback; the listener is built with 0 for Delete and 1 for
            // Cancel.
            ConfirmDialogClickListener positiveListener = new ConfirmDialogClickListener(0, callback);
            builder.setPositiveButton("Delete", positiveListener);
            ConfirmDialogClickListener negativeListener = new ConfirmDialogClickListener(1, callback);
            builder.setNegativeButton("Cancel", negativeListener);
            // The dialog is shown without waiting; any deletion happens later, only from the
            // callback.
            builder.create().show();
        }
        return true;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem findItem = menu.findItem(R.id.delete);
        // This only hides the item; nothing here sets it visible.
        if (!fragment.isUpdate) {
            findItem.setVisible(false);
        }
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }
}
