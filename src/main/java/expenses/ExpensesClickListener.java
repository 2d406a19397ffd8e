/*
 * One View.OnClickListener type serves more than one button of the expenses screen. The int chosen
 * at construction fixes which branch onClick takes for that instance, and the fragment's fields
 * are read only at click time, not when the listener is built.
 */
package expenses;

import android.view.View;

import com.ellevel.android.R;
import com.ellevel.android.ui.expenses.ExpensesFragment;

import androidx.paging.PagingDataAdapter;

import androidx.navigation.fragment.NavHostFragment;

public final class ExpensesClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final ExpensesFragment fragment;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        ExpensesFragment fragment = this.fragment;
        // 0 opens the new expense screen, any other id retries loading the list
        switch (actionId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates with a null Bundle, whereas the edit path in TransactionActionHandler
                // passes "data" and "update" to the same destination.
                NavHostFragment.findNavController(fragment).navigate(R.id.newExpenseFragment, null);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                PagingDataAdapter adapter = fragment.adapter;
                // adapter is a late-initialised field of the fragment; a click before it is
                // assigned throws UninitializedPropertyAccessException instead of being ignored.
                if (adapter != null) {
                    adapter.retry();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }

    public ExpensesClickListener(ExpensesFragment expensesFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = expensesFragment;
    }
}
