/*
 * Reacts to each CombinedLoadStates update of LoansFragment's paged list by updating its binding
 * and possibly retrying loanAdapter. The empty decision reads the combined refresh state and the
 * adapter's item count. The spinner and retry read the source's refresh state. Each step re-reads
 * fragment.binding through checkNotNull, so an update arriving while the binding is null throws
 * NullPointerException. The steps match the loans-by-customer listener but use named binding
 * fields.
 */
package app.loans.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ViewUtilsKt;
import com.ellevel.android.R;
import com.ellevel.android.ui.loans.LoansFragment;
import viewbinding.FragmentLoansBinding;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

/**
 * Load-state callback for the loans list. It toggles the empty message against the list and
 * summary, sets the progress bar and may call adapter.retry().
 */
public final class LoansFragmentLoadStateListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fragment whose loanAdapter, binding and view are read on every update.
     */
    public final LoansFragment fragment;

    public LoansFragmentLoadStateListener(LoansFragment loansFragment) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.fragment = loansFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean empty;
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Combined refresh, used only for the empty decision below.
        LoadState refreshState = loadState.getRefresh();
        // Empty requires both a LoadState.NotLoading refresh state and zero from adapter.getItemCount(). Any other
        // refresh state with no rows still shows the list.
        if (!(refreshState instanceof LoadState.NotLoading) || this.fragment.loanAdapter.getItemCount() != 0) {
            empty = false;
        } else {
            empty = true;
        }
        // Example: a refresh that finished with 0 items shows noResult with R.string.no_loans and
        // hides recyclerView and summaryLayout. The same 0 items while refresh is Loading or Error
        // keeps the list and summary shown.
        if (empty) {
            FragmentLoansBinding fragmentLoansBinding = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding);
            LinearLayout noResultRoot = fragmentLoansBinding.noResult.getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noResultRoot, "binding.noResult.root");
            ViewUtilsKt.show(noResultRoot);
            FragmentLoansBinding fragmentLoansBinding2 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding2);
            ((TextView) fragmentLoansBinding2.noResult.text).setText(this.fragment.getString(R.string.no_loans));
            FragmentLoansBinding fragmentLoansBinding3 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding3);
            // recyclerView and summaryLayout are always toggled together, opposite to noResult.
            RecyclerView recyclerView = fragmentLoansBinding3.recyclerView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            ViewUtilsKt.hide(recyclerView);
            FragmentLoansBinding fragmentLoansBinding4 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding4);
            ConstraintLayout constraintLayout = fragmentLoansBinding4.summaryLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.summaryLayout");
            ViewUtilsKt.hide(constraintLayout);
        } else {
            // Mirror of the empty branch; the no-result text is not cleared, only hidden.
            FragmentLoansBinding fragmentLoansBinding5 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding5);
            LinearLayout noResultRoot2 = fragmentLoansBinding5.noResult.getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noResultRoot2, "binding.noResult.root");
            ViewUtilsKt.hide(noResultRoot2);
            FragmentLoansBinding fragmentLoansBinding6 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding6);
            RecyclerView recyclerView2 = fragmentLoansBinding6.recyclerView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
            ViewUtilsKt.show(recyclerView2);
            FragmentLoansBinding fragmentLoansBinding7 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding7);
            ConstraintLayout constraintLayout2 = fragmentLoansBinding7.summaryLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.summaryLayout");
            ViewUtilsKt.show(constraintLayout2);
        }
        FragmentLoansBinding fragmentLoansBinding8 = this.fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansBinding8);
        // loading is typed as a plain View here; only its visibility is changed.
        View progressBar = fragmentLoansBinding8.loading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
        // Source states belong to the PagingSource alone, so the spinner follows its refresh even
        // when the combined refresh differs.
        LoadStates sourceStates = loadState.getSource();
        // Visibility is 0 (VISIBLE) only while sourceStates.getRefresh() is a LoadState.Loading, and 8 (GONE)
        // otherwise.
        int visibility = View.VISIBLE;
        if (!(sourceStates.getRefresh() instanceof LoadState.Loading)) {
            visibility = View.GONE;
        }
        progressBar.setVisibility(visibility);
        // When shouldRetry returns true, adapter.retry() is called from within this load-state
        // callback.
        if (ViewUtilsKt.shouldRetry(this.fragment.requireView(), sourceStates.getRefresh() instanceof LoadState.Error)) {
            // requireView in the check throws IllegalStateException if the fragment's view no
            // longer exists. shouldRetry gets the view and an Error flag and decides alone whether
            // to retry.
            this.fragment.loanAdapter.retry();
        }
        // Unit satisfies the Function1 return type.
        return kotlin.Unit.INSTANCE;
    }
}
