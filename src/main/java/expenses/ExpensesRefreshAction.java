package expenses;

import com.ellevel.android.ui.expenses.ExpensesFragment;

import g1.b2_2;

/**
 * Same body as ExpensesRetryAction. It calls v() on the adapter, which must be non-null when
 * invoked.
 */
public final class ExpensesRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ExpensesFragment fragment;

    @Override
    public final Object invoke() {
        b2_2 expensesAdapter = this.fragment.adapter;
        if (expensesAdapter != null) {
            expensesAdapter.v();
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
