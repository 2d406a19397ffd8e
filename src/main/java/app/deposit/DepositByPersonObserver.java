/*
 * Routes LiveData updates to a DepositByPersonFragment, with kind choosing the handler. Kind 0
 * follows a deletion Result through Loading, Success and Error, driving the fragment's loading
 * dialog, a toast and an adapter refresh. Every other kind treats the value as a DepositSummary
 * and writes its six dollar and shilling totals into the balance card. Both the loading dialog and
 * the binding are read on each update, so both must be set before the observed data emits.
 */
package app.deposit;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.utils.AndroidHelpers;
import com.ellevel.android.databinding.SixViewBinding;
import com.ellevel.android.data.local.model.DepositSummary;
import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.deposit.DepositByPersonFragment;

import kotlin.jvm.internal.Intrinsics;
import viewbinding.BalanceCardBinding;

public final class DepositByPersonObserver implements Observer {
    /**
     * 0 selects the delete-result handler; any other value selects the summary handler.
     */
    public final int kind;
    public final DepositByPersonFragment fragment;

    public DepositByPersonObserver(DepositByPersonFragment depositByPersonFragment, int kind) {
        this.kind = kind;
        this.fragment = depositByPersonFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        DepositByPersonFragment depositByPersonFragment = this.fragment;
        switch (i) {
            case 0: {
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(depositByPersonFragment, "this$0");
                Status status = result.getStatus();
                switch (status) {
                    case Loading: {
                        app.ui.dialog.LoadingDialog loading = depositByPersonFragment.loading;
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached.
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.show("Deleting ...");
                        break;
                    }
                    case Success: {
                        app.ui.dialog.LoadingDialog loading = depositByPersonFragment.loading;
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        // A Success with no response only closes the dialog: no toast and no
                        // refresh. An error response shows its own message. Otherwise the list is
                        // refreshed before the success toast.
                        if (singleResponse != null) {
                            String message;
                            if (singleResponse.isError()) {
                                message = singleResponse.getMessage();
                            } else {
                                // refresh discards the loaded pages and reloads the paged list
                                // from its first load.
                                depositByPersonFragment.depositAdapter.refresh();
                                message = "Successfully deleted";
                            }
                            AndroidHelpers.showFragmentToast(depositByPersonFragment, message);
                        }
                        break;
                    }
                    case Error: {
                        app.ui.dialog.LoadingDialog loading = depositByPersonFragment.loading;
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.dismiss();
                        // An Error status shows the generic connection error instead of any
                        // response message.
                        AndroidHelpers.showConnectionError(depositByPersonFragment.requireContext());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                DepositSummary depositSummary = (DepositSummary) obj;
                Intrinsics.checkNotNullParameter(depositByPersonFragment, "this$0");
                // A null summary leaves the balance card untouched.
                if (depositSummary != null) {
                    SixViewBinding binding = depositByPersonFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((BalanceCardBinding) binding.r).moneyInDollarText.setText("$" + depositSummary.getMoneyInDollar());
                    binding = depositByPersonFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((BalanceCardBinding) binding.r).moneyInShillingText.setText("Sh " + depositSummary.getMoneyInShilling());
                    binding = depositByPersonFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((BalanceCardBinding) binding.r).moneyOutDollarText.setText("$" + depositSummary.getMoneyOutDollar());
                    binding = depositByPersonFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) ((BalanceCardBinding) binding.r).moneyOutShillingText).setText("Sh " + depositSummary.getMoneyOutShilling());
                    binding = depositByPersonFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((BalanceCardBinding) binding.r).balanceDollarText.setText("$" + depositSummary.getBalanceDollar());
                    binding = depositByPersonFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((BalanceCardBinding) binding.r).balanceShillingText.setText("Sh " + depositSummary.getBalanceShilling());
                }
                return;
            }
        }
    }
}
