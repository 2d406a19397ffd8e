/*
 * Reacts to each CombinedLoadStates value by switching among the expense list, an empty-state
 * message, a progress bar and an error state. The empty decision combines the overall refresh
 * state with the adapter's item count, while the spinner and error state follow only the source
 * refresh state. Every write goes through the fragment's binding, and checkNotNull throws
 * NullPointerException if it is null, so this must run only while the binding is set.
 */
package expenses;

import android.view.View;
import android.widget.TextView;

import com.ellevel.android.R;
import com.ellevel.android.ui.expenses.ExpensesFragment;

import androidx.paging.PagingDataAdapter;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.CombinedLoadStates;

import app.ui.dialog.ViewUtilsKt;

public final class LoadStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExpensesFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(combinedLoadStates, "loadState");
        ExpensesFragment expensesFragment = this.fragment;
        // The list counts as empty only when combinedLoadStates.a is LoadState.NotLoading and the adapter
        // holds zero items. Any other state keeps the list visible.
        boolean empty = false;
        // Example: a NotLoading refresh with 0 items sets empty to true; a Loading or Error
        // refresh leaves it false whatever the count, so the list stays in place during a first
        // load.
        if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) {
            PagingDataAdapter expensesAdapter = expensesFragment.adapter;
            if (expensesAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            empty = expensesAdapter.getItemCount() == 0;
        }
        // Show the empty state instead of the list when nothing was loaded
        if (empty) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(expensesFragment.binding);
            // Both branches set the empty view and the list to opposite visibilities, so exactly
            // one of them shows after each update.
            expensesFragment.binding.adapterState.getRoot().setVisibility(View.VISIBLE);
            kotlin.jvm.internal.Intrinsics.checkNotNull(expensesFragment.binding);
            ((TextView) expensesFragment.binding.adapterState.messageText).setText(expensesFragment.getString(R.string.no_expenses));
            kotlin.jvm.internal.Intrinsics.checkNotNull(expensesFragment.binding);
            expensesFragment.binding.recyclerView.setVisibility(View.GONE);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNull(expensesFragment.binding);
            expensesFragment.binding.adapterState.getRoot().setVisibility(View.GONE);
            kotlin.jvm.internal.Intrinsics.checkNotNull(expensesFragment.binding);
            expensesFragment.binding.recyclerView.setVisibility(View.VISIBLE);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(expensesFragment.binding);
        View progressBar = expensesFragment.binding.loading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
        // The spinner and error state use source.refresh, which can differ from the overall
        // refresh used for the empty check above.
        LoadStates sourceStates = combinedLoadStates.getSource();
        // 0 and 8 are View.VISIBLE and View.GONE, so the bar shows only while the source refresh
        // is Loading.
        progressBar.setVisibility(sourceStates.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        // When showErrorState returns true, adapter.retry() is called. This path also needs the
        // adapter to be assigned.
        if (ViewUtilsKt.showErrorState(expensesFragment.requireView(), sourceStates.getRefresh() instanceof LoadState.Error)) {
            PagingDataAdapter expensesAdapter = expensesFragment.adapter;
            if (expensesAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            expensesAdapter.retry();
        }
        return kotlin.Unit.INSTANCE;
    }

    public LoadStateHandler(ExpensesFragment expensesFragment) {
        super(1);
        this.fragment = expensesFragment;
    }
}
