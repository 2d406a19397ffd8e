package app.loans.ui;

import com.ellevel.android.ui.loans.LoansByCustomerFragment;

/**
 * No-argument action that calls adapter.retry() on the fragment. It has the same body as
 * LoansByCustomerRetryAction.
 */
public final class LoansByCustomerReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoansByCustomerFragment fragment;

    public LoansByCustomerReloadAction(LoansByCustomerFragment loansByCustomerFragment) {
        super(0);
        this.fragment = loansByCustomerFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.loanAdapter.retry();
        return kotlin.Unit.INSTANCE;
    }
}
