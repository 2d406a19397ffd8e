package app.loans.ui;

import com.ellevel.android.ui.loans.LoansFragment;

/**
 * Same body as LoansFragmentReloadAction. It calls adapter.v() on the loans fragment.
 */
public final class LoansFragmentRetryAction extends tb.k_2 implements sb.a_2 {
    public final LoansFragment fragment;

    public LoansFragmentRetryAction(LoansFragment loansFragment) {
        super(0);
        this.fragment = loansFragment;
    }

    @Override
    public final Object d() {
        this.fragment.loanAdapter.v();
        return ib.j_2.a;
    }
}
