package app.loans.ui;

import com.ellevel.android.ui.loans.LoansByCustomerFragment;

/**
 * Same body as LoansByCustomerReloadAction. It calls adapter.v() on the fragment and returns
 * ib.j_2.a.
 */
public final class LoansByCustomerRetryAction extends tb.k_2 implements sb.a_2 {
    public final LoansByCustomerFragment fragment;

    public LoansByCustomerRetryAction(LoansByCustomerFragment loansByCustomerFragment) {
        super(0);
        this.fragment = loansByCustomerFragment;
    }

    @Override
    public final Object d() {
        this.fragment.loanAdapter.v();
        return ib.j_2.a;
    }
}
