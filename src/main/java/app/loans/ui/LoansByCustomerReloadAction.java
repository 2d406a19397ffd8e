package app.loans.ui;

import com.ellevel.android.ui.loans.LoansByCustomerFragment;

/**
 * No-argument action that calls adapter.v() on the fragment. It has the same body as
 * LoansByCustomerRetryAction.
 */
public final class LoansByCustomerReloadAction extends tb.k_2 implements sb.a_2 {
    public final LoansByCustomerFragment fragment;

    public LoansByCustomerReloadAction(LoansByCustomerFragment loansByCustomerFragment) {
        super(0);
        this.fragment = loansByCustomerFragment;
    }

    @Override
    public final Object d() {
        this.fragment.loanAdapter.v();
        return ib.j_2.a;
    }
}
