/*
 * Wraps the fragment's paging retry as a no-argument Kotlin function, so it can be passed wherever
 * a Function0 callback is expected. It reads fragment.adapter on each call, not at construction,
 * so an adapter assigned after this object is built is still used.
 */
package expenses;

import com.ellevel.android.ui.expenses.ExpensesFragment;

import androidx.paging.PagingDataAdapter;

/**
 * Same body as ExpensesRetryAction. It calls retry() on the adapter, which must be non-null when
 * invoked.
 */
public final class ExpensesRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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

    public ExpensesRefreshAction(ExpensesFragment expensesFragment) {
        super(0);
        this.fragment = expensesFragment;
    }
}
