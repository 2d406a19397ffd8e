/*
 * Reacts to each CombinedLoadStates update of the customers list. It shows either an empty-list
 * message or the list, toggles the loading indicator, and shows an error state that can trigger a
 * retry.
 */
package app.customers.coroutines;

import android.view.View;
import android.widget.TextView;

import com.ellevel.android.R;
import com.ellevel.android.ui.customers.CustomersFragment;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.CombinedLoadStates;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.dialog.ViewUtilsKt;
import viewbinding.ListScreenBinding;

public final class LoadStateObserver extends Lambda implements Function1 {

    public final CustomersFragment fragment;

    public LoadStateObserver(CustomersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object loadState) {
        CombinedLoadStates loadState2 = (CombinedLoadStates) loadState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState2, "loadState");
        // Handle empty state of paging data
        CustomersFragment fragment = this.fragment;
        // Example: refresh NotLoading with 0 items shows the no_customers message and hides the
        // list. With 5 items, or while refresh is Loading or Error, the list stays visible.
        boolean showEmpty = (loadState2.getRefresh() instanceof LoadState.NotLoading) && fragment.pagingAdapter.getItemCount() == 0;
        ListScreenBinding listScreenBinding = fragment.binding;
        // Throws NullPointerException if binding is null, so updates must arrive while the
        // fragment's binding is set.
        kotlin.jvm.internal.Intrinsics.checkNotNull(listScreenBinding);
        if (showEmpty) {
            listScreenBinding.adapterState.getRoot().setVisibility(View.VISIBLE);
            ((TextView) listScreenBinding.adapterState.messageText).setText(fragment.getString(R.string.no_customers));
            listScreenBinding.recyclerView.setVisibility(View.GONE);
        } else {
            listScreenBinding.adapterState.getRoot().setVisibility(View.GONE);
            listScreenBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        // Handle other UI states
        ListScreenBinding listScreenBinding2 = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(listScreenBinding2);
        View view = listScreenBinding2.loading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.loading");
        // Loading and error come from the source states, while the empty check above uses the
        // combined refresh state.
        LoadStates loadStates = loadState2.getSource();
        // 0 and 8 are View.VISIBLE and View.GONE.
        view.setVisibility(loadStates.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        // The adapter's retry() runs only when showErrorState returns true.
        if (ViewUtilsKt.showErrorState(fragment.requireView(), loadStates.getRefresh() instanceof LoadState.Error)) {
            fragment.pagingAdapter.retry();
        }
        return kotlin.Unit.INSTANCE;
    }
}
