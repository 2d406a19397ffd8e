package app.loans.ui;

import com.ellevel.android.ui.loans.LoansFragment;

/**
 * Calls adapter.v() on the loans fragment. It has the same body as LoansFragmentRetryAction.
 */
public final class LoansFragmentReloadAction extends tb.k_2 implements sb.a_2 {
    public final LoansFragment fragment;

    public LoansFragmentReloadAction(LoansFragment loansFragment) {
        super(0);
        this.fragment = loansFragment;
    }

    @Override
    public final Object d() {
        this.fragment.loanAdapter.v();
        return ib.j_2.a;
    }
}
