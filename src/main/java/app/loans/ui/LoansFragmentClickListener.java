/*
 * One click listener class serves three buttons of LoansFragment, chosen by kind. Kinds 0 and 1
 * open the take-loan screen with a loan type argument, and any other kind retries the paged load.
 */
package app.loans.ui;

import android.view.View;

import com.ellevel.android.R;
import com.ellevel.android.ui.loans.LoansFragment;

public final class LoansFragmentClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; onClick branches on it at each click.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loansFragment, "this$0");
                // The bundle carries the key "loan_type" with "cashin" here and "cashout" for kind
                // 1. findNavController throws if the fragment is not hosted in a navigation graph.
                androidx.navigation.fragment.NavHostFragment.findNavController(loansFragment).navigate(R.id.takeLoanFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("loan_type", "cashin")));
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loansFragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(loansFragment).navigate(R.id.takeLoanFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("loan_type", "cashout")));
                return;
            // Any kind other than 0 or 1 calls adapter.retry().
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loansFragment, "this$0");
                loansFragment.loanAdapter.retry();
                return;
        }
    }
}
