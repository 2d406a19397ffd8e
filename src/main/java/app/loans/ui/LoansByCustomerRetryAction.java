package app.loans.ui;

import com.ellevel.android.ui.loans.LoansByCustomerFragment;

/**
 * Same body as LoansByCustomerReloadAction. It calls adapter.retry() on the fragment and returns
 * kotlin.Unit.INSTANCE.
 */
public final class LoansByCustomerRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoansByCustomerFragment fragment;

    public LoansByCustomerRetryAction(LoansByCustomerFragment loansByCustomerFragment) {
        super(0);
        this.fragment = loansByCustomerFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.loanAdapter.retry();
        return kotlin.Unit.INSTANCE;
    }
}
