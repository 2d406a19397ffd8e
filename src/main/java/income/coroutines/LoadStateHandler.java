/*
 * Reacts to paging load-state changes on the income list by switching between the list, an empty
 * message, a loading indicator and an error state. Emptiness uses the combined refresh state,
 * while loading and error use the source refresh state. When the error-state helper returns true,
 * the adapter is refreshed to retry.
 */
package income.coroutines;

import android.view.View;
import android.widget.TextView;

import com.ellevel.android.R;
import com.ellevel.android.ui.income.IncomeFragment;

import viewbinding.ListScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;
import androidx.paging.LoadState;
import kotlin.Unit;
import app.ui.dialog.ViewUtilsKt;

public final class LoadStateHandler extends Lambda implements Function1 {
    public final IncomeFragment fragment;

    public LoadStateHandler(IncomeFragment incomeFragment) {
        super(1);
        this.fragment = incomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean isEmpty = false;
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(combinedLoadStates, "loadState");
        boolean isLoading = false;
        // The list counts as empty only after a finished refresh with zero items. For example,
        // NotLoading with 0 items shows the no-income message, while Loading with 0 items does
        // not.
        if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) {
            PagingDataAdapter incomeAdapter = this.fragment.adapter;
            // The adapter is late-initialised; reaching this before it is set throws instead of
            // treating the list as empty.
            if (incomeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (incomeAdapter.getItemCount() == 0) {
                isEmpty = true;
            }
        }
        final IncomeFragment incomeFragment = this.fragment;
        if (isEmpty) {
            ListScreenBinding listScreenBinding = incomeFragment.binding;
            Intrinsics.checkNotNull(listScreenBinding);
            // The empty-state layout replaces the recycler view, so only one of the two is visible
            // at a time.
            listScreenBinding.adapterState.getRoot().setVisibility(View.VISIBLE);
            ListScreenBinding listScreenBinding2 = incomeFragment.binding;
            Intrinsics.checkNotNull(listScreenBinding2);
            ((TextView) listScreenBinding2.adapterState.emptyText).setText(incomeFragment.getString(R.string.no_income));
            ListScreenBinding listScreenBinding3 = incomeFragment.binding;
            Intrinsics.checkNotNull(listScreenBinding3);
            listScreenBinding3.recyclerView.setVisibility(View.GONE);
        } else {
            // Any non-empty or still-running refresh hides the empty message and shows the list.
            ListScreenBinding listScreenBinding4 = incomeFragment.binding;
            Intrinsics.checkNotNull(listScreenBinding4);
            listScreenBinding4.adapterState.getRoot().setVisibility(View.GONE);
            ListScreenBinding listScreenBinding5 = incomeFragment.binding;
            Intrinsics.checkNotNull(listScreenBinding5);
            listScreenBinding5.recyclerView.setVisibility(View.VISIBLE);
        }
        ListScreenBinding listScreenBinding6 = incomeFragment.binding;
        Intrinsics.checkNotNull(listScreenBinding6);
        View view = listScreenBinding6.loading;
        Intrinsics.checkNotNullExpressionValue(view, "binding.loading");
        // Checks the source's own refresh state, not the combined one used for emptiness above.
        if (combinedLoadStates.getSource().getRefresh() instanceof LoadState.Loading) {
            isLoading = true;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the indicator shows only while the source
        // refresh is loading.
        view.setVisibility(isLoading ? 0 : 8);
        // Only the boolean returned by showErrorState decides the retry; when it is true, the
        // adapter reloads from the start.
        if (ViewUtilsKt.showErrorState(incomeFragment.requireView(), combinedLoadStates.getSource().getRefresh() instanceof LoadState.Error)) {
            PagingDataAdapter incomeAdapter2 = incomeFragment.adapter;
            if (incomeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            incomeAdapter2.refresh();
        }
        return Unit.INSTANCE;
    }
}
