/*
 * Each CombinedLoadStates of the search adapter recomputes every view from scratch, so the order
 * of updates does not matter. The fragment's adapter and binding are read at call time. binding
 * must be non-null, which ties calls to the time the view exists.
 */
package searchui;

import android.view.View;
import android.widget.TextView;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.R;
import com.ellevel.android.ui.search.SearchFragment;

import app.ui.dialog.ViewUtilsKt;
import bindings.LayoutNoResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Load states of the search list: the notice when nothing matches, the progress bar while loading
 * and the error panel when a load fails.
 */
public final class SearchLoadStateObserver extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SearchLoadStateObserver(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        SearchFragment searchFragment = this.fragment;
        // The notice needs a finished refresh and zero items. For example, a NotLoading refresh
        // with 0 customers shows it, while a Loading refresh with 0 does not.
        boolean showEmpty = (loadState.getRefresh() instanceof LoadState.NotLoading) && searchFragment.adapter.getItemCount() == 0;
        FourViewBinding binding = searchFragment.binding;
        Intrinsics.checkNotNull(binding);
        LayoutNoResultBinding noResult = (LayoutNoResultBinding) binding.u;
        // The notice and binding.v are toggled opposite ways: one is visible exactly when the
        // other is gone.
        noResult.getRoot().setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        ((TextView) noResult.text).setText(searchFragment.getString(R.string.no_customers));
        ((View) binding.v).setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        // binding.t and the error panel follow source, not the combined refresh, so only the
        // paging source's own loads count.
        LoadStates source = loadState.getSource();
        ((View) binding.t).setVisibility(source.getRefresh() instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        // retry() runs only when showErrorState returns true, and it re-attempts only the loads in
        // Error.
        if (ViewUtilsKt.showErrorState(searchFragment.requireView(), source.getRefresh() instanceof LoadState.Error)) {
            searchFragment.adapter.retry();
        }
        return Unit.INSTANCE;
    }
}
