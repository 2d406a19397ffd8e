/*
 * Observes two LiveData streams of LoansByCustomerFragment with one class and picks the handler by
 * kind. Kind 0 follows a delete request's Result through Loading, Success and Error using the
 * fragment's loading dialog. Any other kind writes a LoanSummary into the summary views. A
 * successful non-error delete refreshes loanAdapter so the list reloads.
 */
package app.loans.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.utils.AndroidHelpers;
import common.AppUtils;
import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.data.local.model.LoanSummary;
import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.loans.LoansByCustomerFragment;

public final class LoansByCustomerObserver implements Observer {
    /**
     * Fixed at construction; 0 expects Result values and every other value expects LoanSummary
     * values, so a mismatched kind fails with ClassCastException.
     */
    public final int kind;
    public final LoansByCustomerFragment fragment;

    public LoansByCustomerObserver(LoansByCustomerFragment loansByCustomerFragment, int kind) {
        this.kind = kind;
        this.fragment = loansByCustomerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Result it = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Status status = it.getStatus();
                switch (status) {
                    case Loading:
                        // fragment.loading must be initialised before any status arrives; a null
                        // value throws UninitializedPropertyAccessException instead of showing the
                        // dialog.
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
                            // The payload from getSource is cast to SingleResponse; when it is
                            // null, the dialog is dismissed and nothing else happens.
                            SingleResponse singleResponse = (SingleResponse) it.getSource();
                            if (singleResponse != null) {
                                if (!singleResponse.isError()) {
                                    AndroidHelpers.showMessage(this.fragment, "Successfully deleted");
                                    // refresh asks the PagingDataAdapter to reload its data from
                                    // scratch after the delete.
                                    this.fragment.loanAdapter.refresh();
                                    return;
                                } else {
                                    // An error response shows its own message and leaves the list
                                    // as it is.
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
                            // requireContext throws IllegalStateException if the fragment is
                            // detached.
                            AndroidHelpers.showError(this.fragment.requireContext());
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                    // Any other status value is ignored.
                    default:
                        return;
                }
            default:
                LoanSummary loanSummary = (LoanSummary) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null summary leaves the previous texts in place.
                if (loanSummary != null) {
                    // Field d holds a FourViewBinding. Its u field gets the shilling total
                    // prefixed by "Sh" with no space, and its t field gets the dollar total
                    // prefixed by "$".
                    com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding);
                    ((TextView) ((FourViewBinding) fragmentLoansByCustomerBinding.d).u).setText("Sh".concat(AppUtils.formatAmount(loanSummary.getShilling())));
                    com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding2 = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding2);
                    ((TextView) ((FourViewBinding) fragmentLoansByCustomerBinding2.d).t).setText("$".concat(AppUtils.formatAmount(loanSummary.getDollar())));
                    return;
                }
                return;
        }
    }
}
