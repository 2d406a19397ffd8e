/*
 * Click listener shared by two controls on the income list screen, with the action code chosen
 * when it is created. Code 0 opens the new income screen. Every other code reloads the list's
 * paging adapter.
 */
package income.coroutines;

import android.view.View;

import com.ellevel.android.R;
import com.ellevel.android.ui.income.IncomeFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagingDataAdapter;
import androidx.navigation.NavController;

public final class IncomeActionClickListener implements View.OnClickListener {
    public final int action;
    public final IncomeFragment fragment;

    /**
     * Any action value other than 0 falls to the refresh branch, so for example 1 or 5 both
     * refresh.
     */
    public IncomeActionClickListener(IncomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        IncomeFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = NavHostFragment.findNavController(fragment);
                int destinationId = R.id.newIncomeFragment;
                // Navigates with no arguments, so the destination opens as a new entry rather than
                // an edit.
                navController.navigate(destinationId, null);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The adapter is a late-initialised property; clicking before it is assigned
                // throws UninitializedPropertyAccessException instead of doing nothing.
                PagingDataAdapter incomeAdapter = fragment.adapter;
                if (incomeAdapter != null) {
                    incomeAdapter.refresh();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
    }
}
