/*
 * Observes the Result of a save or update request made from the income form, and drives the
 * loading dialog, error messages and navigation. Action 0 is used for updates and shows
 * "Updating..."; any other value is used for new saves and shows "Saving...". Otherwise the two
 * branches behave the same: success dismisses the loader and either toasts the server's error
 * message or marks a change and leaves the screen, while a failed call dismisses the loader and
 * shows a connection error.
 */
package income.coroutines;

import androidx.lifecycle.Observer;

import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.income.NewIncomeFragment;

import app.utils.AndroidHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class IncomeResultObserver implements Observer {
    public final int action;
    public final NewIncomeFragment fragment;

    public IncomeResultObserver(NewIncomeFragment newIncomeFragment, int action) {
        this.action = action;
        this.fragment = newIncomeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int action = this.action;
        // Stays null unless the result carries a source, so a success with no body only dismisses
        // the loader.
        Object source = null;
        switch (action) {
            case 0: {
                Result result = (Result) obj;
                NewIncomeFragment newIncomeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(newIncomeFragment, "this$0");
                Status status = result.getStatus();
                switch (status) {
                    case Loading:
                        // Loading may be emitted more than once; each emission calls show again
                        // with the same text.
                        newIncomeFragment.getLoading().show("Updating...");
                        break;
                    case Success: {
                        newIncomeFragment.getLoading().dismiss();
                        Object source2 = result.getSource();
                        if (source2 != null) {
                            source = source2;
                        }
                        SingleResponse singleResponse = (SingleResponse) source;
                        if (singleResponse != null) {
                            // A response can succeed at the transport level and still report an
                            // error. For example, isError true shows its message and the user
                            // stays on the form to correct it.
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(newIncomeFragment, singleResponse.getMessage());
                            } else {
                                // The change flag is recorded before popping back, while the
                                // context is still attached.
                                AndroidHelpers.markChangeMade(newIncomeFragment.requireContext());
                                // Popping the back stack returns to the screen that opened the
                                // form.
                                NavHostFragment.findNavController(newIncomeFragment).popBackStack();
                            }
                        }
                        break;
                    }
                    case Error:
                        newIncomeFragment.getLoading().dismiss();
                        AndroidHelpers.showConnectionError(newIncomeFragment.requireContext());
                        break;
                    // Any other status value is ignored, and the loader stays as it was.
                    default:
                        break;
                }
                return;
            }
            default: {
                Result result2 = (Result) obj;
                NewIncomeFragment newIncomeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(newIncomeFragment2, "this$0");
                Status status2 = result2.getStatus();
                switch (status2) {
                    case Loading:
                        // Same flow as the update branch, with only the loading text differing;
                        // this branch handles new income entries.
                        newIncomeFragment2.getLoading().show("Saving...");
                        break;
                    case Success: {
                        newIncomeFragment2.getLoading().dismiss();
                        Object source3 = result2.getSource();
                        if (source3 != null) {
                            source = source3;
                        }
                        SingleResponse singleResponse2 = (SingleResponse) source;
                        if (singleResponse2 != null) {
                            // An error flag in the response keeps the user on the form and shows
                            // the server message as a toast.
                            if (singleResponse2.isError()) {
                                AndroidHelpers.showFragmentToast(newIncomeFragment2, singleResponse2.getMessage());
                            } else {
                                // On success, a change is recorded and the form closes, just as
                                // after an update.
                                AndroidHelpers.markChangeMade(newIncomeFragment2.requireContext());
                                NavHostFragment.findNavController(newIncomeFragment2).popBackStack();
                            }
                        }
                        break;
                    }
                    case Error:
                        newIncomeFragment2.getLoading().dismiss();
                        // Network or exception failures get a generic connection error, not the
                        // server message.
                        AndroidHelpers.showConnectionError(newIncomeFragment2.requireContext());
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
