/*
 * Observes the Result of a create or update expense request and drives the fragment's loading
 * dialog, messages and navigation from its Status. Loading shows the dialog, while Success and
 * Error dismiss it. A Success whose body is not flagged as an error marks a change through
 * AndroidHelpers and pops the back stack, leaving the form. The two branches differ only in the
 * loading text.
 */
package expenses;

import androidx.lifecycle.Observer;

import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.expenses.NewExpenseFragment;

import app.utils.AndroidHelpers;

import androidx.navigation.fragment.NavHostFragment;

public final class NewExpenseResultObserver implements Observer {
    public final int actionId;
    public final NewExpenseFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int actionId = this.actionId;
        NewExpenseFragment newExpenseFragment = this.fragment;
        // 0 observes saving a new expense, any other id observes updating an existing one
        switch (actionId) {
            // NewExpenseClickListener passes 0 for a create and 1 for an update, and 1 lands in
            // the default branch.
            case 0: {
                Result result = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newExpenseFragment, "this$0");
                Status status = result.getStatus();
                // Switching on a null Status throws NullPointerException, so each Result delivered
                // here needs a status.
                switch (status) {
                    case Loading:
                        newExpenseFragment.getLoading().show("Saving...");
                        break;
                    case Success: {
                        newExpenseFragment.getLoading().dismiss();
                        // getSource is cast to SingleResponse, so a Success carrying any other
                        // type throws ClassCastException.
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        // A Success with a null body dismisses the dialog but shows nothing and
                        // stays on the form.
                        if (singleResponse != null) {
                            // A body flagged as an error shows its message and stays on the form
                            // without marking a change.
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(newExpenseFragment, singleResponse.getMessage());
                                break;
                            }
                            // markChangeMade runs before popBackStack, and requireContext throws
                            // IllegalStateException if the fragment is no longer attached when the
                            // result arrives.
                            AndroidHelpers.markChangeMade(newExpenseFragment.requireContext());
                            NavHostFragment.findNavController(newExpenseFragment).popBackStack();
                        }
                        break;
                    }
                    case Error:
                        newExpenseFragment.getLoading().dismiss();
                        AndroidHelpers.showConnectionError(newExpenseFragment.requireContext());
                        break;
                    // Any other Status value is ignored, and the dialog stays as it was.
                    default:
                        break;
                }
                return;
            }
            // This branch duplicates case 0 apart from the loading text, so a change to one
            // branch's success or error handling has to be repeated in the other by hand.
            default: {
                Result result2 = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newExpenseFragment, "this$0");
                Status status2 = result2.getStatus();
                switch (status2) {
                    case Loading:
                        newExpenseFragment.getLoading().show("Updating...");
                        break;
                    case Success: {
                        newExpenseFragment.getLoading().dismiss();
                        SingleResponse singleResponse2 = (SingleResponse) result2.getSource();
                        if (singleResponse2 != null) {
                            if (singleResponse2.isError()) {
                                AndroidHelpers.showFragmentToast(newExpenseFragment, singleResponse2.getMessage());
                                break;
                            }
                            AndroidHelpers.markChangeMade(newExpenseFragment.requireContext());
                            NavHostFragment.findNavController(newExpenseFragment).popBackStack();
                        }
                        break;
                    }
                    case Error:
                        newExpenseFragment.getLoading().dismiss();
                        AndroidHelpers.showConnectionError(newExpenseFragment.requireContext());
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }

    public NewExpenseResultObserver(NewExpenseFragment newExpenseFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = newExpenseFragment;
    }
}
