package expenses;

import com.ellevel.android.ui.expenses.ExpensesFragment;

import g1.b2_2;

/**
 * Zero-argument callback that calls v() on the fragment's adapter. The adapter must be set before
 * this runs, or it throws.
 */
public final class ExpensesRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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

    public ExpensesRetryAction(ExpensesFragment expensesFragment) {
        super(0);
        this.fragment = expensesFragment;
    }
}
