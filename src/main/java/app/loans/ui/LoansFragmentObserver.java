/*
 * Serves two LiveData streams of LoansFragment, chosen by kind. Kind 0 tracks a delete request's
 * Result: it shows and dismisses the fragment's loading dialog and refreshes loanAdapter after a
 * non-error response. Any other kind copies a LoanSummary into the summary views. The steps match
 * the loans-by-customer observer except for the shilling prefix.
 */
package app.loans.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import common.AppUtils;
import com.ellevel.android.data.local.model.LoanSummary;
import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.loans.LoansFragment;
import app.utils.AndroidHelpers;
import viewbinding.FragmentLoansBinding;

public final class LoansFragmentObserver implements Observer {
    /**
     * Chosen at construction; 0 expects Result values and any other kind expects LoanSummary, so a
     * wrong pairing fails with ClassCastException.
     */
    public final int kind;
    public final LoansFragment fragment;

    public LoansFragmentObserver(LoansFragment loansFragment, int kind) {
        this.kind = kind;
        this.fragment = loansFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The Result is cast first; its status picks the branch below, and each branch
                // ends the call.
                Result it = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Status status = it.getStatus();
                switch (status) {
                    case Loading:
                        // fragment.loading has to be assigned before any status arrives; otherwise
                        // UninitializedPropertyAccessException is thrown.
                        app.ui.dialog.LoadingDialog loading = this.fragment.loading;
                        if (loading != null) {
                            loading.show("Deleting ...");
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                    case Success:
                        app.ui.dialog.LoadingDialog loading2 = this.fragment.loading;
                        if (loading2 != null) {
                            loading2.dismiss();
                            // getSource is cast to SingleResponse; a null payload only dismisses
                            // the dialog.
                            SingleResponse singleResponse = (SingleResponse) it.getSource();
                            if (singleResponse != null) {
                                if (!singleResponse.isError()) {
                                    AndroidHelpers.showMessage(this.fragment, "Successfully deleted");
                                    // Only a response not marked as an error reaches adapter.refresh().
                                    this.fragment.loanAdapter.refresh();
                                    return;
                                } else {
                                    // An error response shows its own message and skips the
                                    // refresh.
                                    AndroidHelpers.showMessage(this.fragment, singleResponse.getMessage());
                                    return;
                                }
                            }
                            return;
                        }
                        // Reached only when loading is null after a Success.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    case Error:
                        app.ui.dialog.LoadingDialog loading3 = this.fragment.loading;
                        if (loading3 != null) {
                            loading3.dismiss();
                            // requireContext throws IllegalStateException when the fragment is
                            // detached.
                            AndroidHelpers.showError(this.fragment.requireContext());
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                    // Statuses other than Loading, Success and Error are ignored.
                    default:
                        return;
                }
            default:
                LoanSummary loanSummary = (LoanSummary) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null summary leaves the current texts unchanged.
                if (loanSummary != null) {
                    // summary.u gets the shilling total after "Sh " with a trailing space, and
                    // summary.t gets the dollar total after "$"; AppUtils.formatAmount does the
                    // number formatting.
                    FragmentLoansBinding fragmentLoansBinding = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding);
                    ((TextView) fragmentLoansBinding.summary.u).setText("Sh ".concat(AppUtils.formatAmount(loanSummary.getShilling())));
                    FragmentLoansBinding fragmentLoansBinding2 = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding2);
                    ((TextView) fragmentLoansBinding2.summary.t).setText("$".concat(AppUtils.formatAmount(loanSummary.getDollar())));
                    return;
                }
                return;
        }
    }
}
