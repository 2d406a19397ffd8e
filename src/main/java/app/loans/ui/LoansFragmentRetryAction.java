package app.loans.ui;

import com.ellevel.android.ui.loans.LoansFragment;

/**
 * Same body as LoansFragmentReloadAction. It calls adapter.retry() on the loans fragment.
 */
public final class LoansFragmentRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoansFragment fragment;

    public LoansFragmentRetryAction(LoansFragment loansFragment) {
        super(0);
        this.fragment = loansFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.loanAdapter.retry();
        return kotlin.Unit.INSTANCE;
    }
}
