package app.loans.ui;

import android.view.View;

import com.ellevel.android.R;
import com.ellevel.android.ui.loans.LoansFragment;

/**
 * One listener class serves three buttons, and kind selects the action.
 */
public final class LoansFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final LoansFragment fragment;

    public LoansFragmentClickListener(LoansFragment loansFragment, int kind) {
        this.kind = kind;
        this.fragment = loansFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        LoansFragment loansFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LoansFragment.DEFAULT_CODE;
                tb.j_2.f("this$0", loansFragment);
                // Kinds 0 and 1 open takeLoanFragment with loan_type "cashin" or "cashout", the
                // same strings the row adapter checks.
                e3.a_2.r(loansFragment).l(R.id.takeLoanFragment, e3.a_2.h(new ib.e_2<>("loan_type", "cashin")));
                return;
            case 1:
                int i3 = LoansFragment.DEFAULT_CODE;
                tb.j_2.f("this$0", loansFragment);
                e3.a_2.r(loansFragment).l(R.id.takeLoanFragment, e3.a_2.h(new ib.e_2<>("loan_type", "cashout")));
                return;
            // Any kind other than 0 or 1 calls adapter.v().
            default:
                int i4 = LoansFragment.DEFAULT_CODE;
                tb.j_2.f("this$0", loansFragment);
                loansFragment.loanAdapter.v();
                return;
        }
    }
}
