/*
 * One View.OnClickListener type serves two buttons of the customers screen, chosen by the action
 * code given at construction.
 */
package app.customers.coroutines;

import android.view.View;

import com.ellevel.android.R;
import com.ellevel.android.ui.customers.CustomersFragment;

/**
 * Click listener for the customers screen. Action 0 navigates to the add customer screen,
 * any other action calls the adapter's {@code retry()}.
 */
public final class CustomersClickListener implements View.OnClickListener {

    public final int action;

    public final CustomersFragment fragment;

    public CustomersClickListener(CustomersFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = CustomersFragment.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates to the add-customer destination with no arguments, through the
                // NavController of the fragment's host.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.addCustomerFragment, null);
                break;
            default:
                int i2 = CustomersFragment.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any action other than 0, for example 1, lands here and asks the paging adapter
                // to retry failed loads.
                fragment.pagingAdapter.retry();
                break;
        }
    }
}
