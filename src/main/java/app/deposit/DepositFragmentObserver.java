/*
 * Routes LiveData updates to a DepositFragment, with kind choosing the handler. Kind 0 follows a
 * deletion Result through Loading, Success and Error, driving the fragment's loading dialog, a
 * toast and an adapter refresh. Every other kind treats the value as a DepositSummary and writes
 * six formatted dollar and shilling totals into the summary views. The dialog and binding are read
 * on each update, so both must be set before data arrives.
 */
package app.deposit;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.utils.AndroidHelpers;
import com.ellevel.android.data.local.model.DepositSummary;
import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.deposit.DepositFragment;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.FragmentDepositBinding;

public final class DepositFragmentObserver implements Observer {
    /**
     * 0 selects the delete-result handler; any other value selects the summary handler.
     */
    public final int kind;
    public final DepositFragment fragment;

    public DepositFragmentObserver(DepositFragment depositFragment, int kind) {
        this.kind = kind;
        this.fragment = depositFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        DepositFragment depositFragment = this.fragment;
        switch (i) {
            case 0: {
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                Status status = result.getStatus();
                switch (status) {
                    case Loading: {
                        app.ui.dialog.LoadingDialog loading = depositFragment.loading;
                        // If the dialog was never assigned,
                        // throwUninitializedPropertyAccessException throws and the throw null
                        // after it is never reached.
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.show("Deleting ...");
                        break;
                    }
                    case Success: {
                        app.ui.dialog.LoadingDialog loading = depositFragment.loading;
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        // A Success without a response only closes the dialog: no toast and no
                        // refresh.
                        if (singleResponse != null) {
                            String message;
                            if (singleResponse.isError()) {
                                message = singleResponse.getMessage();
                            } else {
                                // The list is reloaded only when the response reports no error. An
                                // error response shows its own message and keeps the current list.
                                depositFragment.depositAdapter.refresh();
                                message = "Successfully deleted";
                            }
                            AndroidHelpers.showFragmentToast(depositFragment, message);
                        }
                        break;
                    }
                    case Error: {
                        app.ui.dialog.LoadingDialog loading = depositFragment.loading;
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.dismiss();
                        // An Error status shows the generic connection error instead of any
                        // response message.
                        AndroidHelpers.showConnectionError(depositFragment.requireContext());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                DepositSummary depositSummary = (DepositSummary) obj;
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                // A null summary leaves the views untouched.
                if (depositSummary != null) {
                    FragmentDepositBinding binding = depositFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Each total goes through AppUtils.formatAmount and then gets a prefix: "$"
                    // with no space, or "Sh " with one.
                    binding.depositSummary.moneyInDollarText.setText("$".concat(AppUtils.formatAmount(depositSummary.getMoneyInDollar())));
                    binding = depositFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.depositSummary.moneyInShillingText.setText("Sh ".concat(AppUtils.formatAmount(depositSummary.getMoneyInShilling())));
                    binding = depositFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.depositSummary.moneyOutDollarText.setText("$".concat(AppUtils.formatAmount(depositSummary.getMoneyOutDollar())));
                    binding = depositFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.depositSummary.moneyOutShillingText).setText("Sh ".concat(AppUtils.formatAmount(depositSummary.getMoneyOutShilling())));
                    binding = depositFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.depositSummary.balanceDollarText.setText("$".concat(AppUtils.formatAmount(depositSummary.getBalanceDollar())));
                    binding = depositFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.depositSummary.balanceShillingText.setText("Sh ".concat(AppUtils.formatAmount(depositSummary.getBalanceShilling())));
                }
                return;
            }
        }
    }
}
