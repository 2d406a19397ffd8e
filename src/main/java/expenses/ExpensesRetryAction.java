package expenses;

import com.ellevel.android.ui.expenses.ExpensesFragment;

import androidx.paging.PagingDataAdapter;

/**
 * Zero-argument callback that calls retry() on the fragment's adapter. The adapter must be set before
 * this runs, or it throws.
 */
public final class ExpensesRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ExpensesFragment fragment;

    @Override
    public final Object invoke() {
        PagingDataAdapter expensesAdapter = this.fragment.adapter;
        if (expensesAdapter != null) {
            expensesAdapter.retry();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public ExpensesRetryAction(ExpensesFragment expensesFragment) {
        super(0);
        this.fragment = expensesFragment;
    }
}
