package app.loans.ui;

import com.ellevel.android.ui.loans.LoansFragment;

/**
 * Calls adapter.retry() on the loans fragment. It has the same body as LoansFragmentRetryAction.
 */
public final class LoansFragmentReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoansFragment fragment;

    public LoansFragmentReloadAction(LoansFragment loansFragment) {
        super(0);
        this.fragment = loansFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.loanAdapter.retry();
        return kotlin.Unit.INSTANCE;
    }
}
