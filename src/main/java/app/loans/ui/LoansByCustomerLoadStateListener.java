/*
 * Reacts to each CombinedLoadStates update from the loans-by-customer paging adapter by reading
 * the fragment's loanAdapter and binding. The empty decision uses the combined refresh state plus
 * the adapter's item count. The progress bar and the retry check use the source's own refresh
 * state, so the two can disagree. Every view access re-reads fragment.binding through
 * checkNotNull, so the callback must run only while the binding is set; a null binding throws
 * NullPointerException.
 */
package app.loans.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ViewUtilsKt;
import bindings.LayoutNoResultBinding;
import com.ellevel.android.R;
import com.ellevel.android.ui.loans.LoansByCustomerFragment;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

/**
 * Load-state callback for the loans-by-customer list. It swaps the empty message against the list
 * and summary, sets the progress bar and may call adapter.retry() again.
 */
public final class LoansByCustomerLoadStateListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Owner of the adapter, binding and view that this callback reads; set once in the
     * constructor.
     */
    public final LoansByCustomerFragment fragment;

    public LoansByCustomerLoadStateListener(LoansByCustomerFragment loansByCustomerFragment) {
        // Arity 1 for the Kotlin Lambda base, matching the single CombinedLoadStates argument of
        // invoke.
        super(1);
        this.fragment = loansByCustomerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean empty;
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        LoadState refreshState = loadState.getRefresh();
        // The list counts as empty only when the refresh state is a LoadState.NotLoading and adapter.getItemCount()
        // returns zero. Any other refresh state keeps the list shown even with no rows.
        if (!(refreshState instanceof LoadState.NotLoading) || this.fragment.loanAdapter.getItemCount() != 0) {
            empty = false;
        } else {
            empty = true;
        }
        // Example: a NotLoading refresh with 0 items gives empty true, so the no-result layout
        // shows R.string.no_loans and the list and summary are hidden. A Loading refresh with 0
        // items gives empty false, and the list stays visible.
        if (empty) {
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding);
            // Field e is cast to LayoutNoResultBinding; its root is the container shown in the
            // empty case, and its text field receives the message.
            LinearLayout noResultRoot = ((LayoutNoResultBinding) fragmentLoansByCustomerBinding.e).getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noResultRoot, "binding.noResult.root");
            ViewUtilsKt.show(noResultRoot);
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding2 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding2);
            ((TextView) ((LayoutNoResultBinding) fragmentLoansByCustomerBinding2.e).text).setText(this.fragment.getString(R.string.no_loans));
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding3 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding3);
            // Field f is the RecyclerView and field g is the summary ConstraintLayout; both are
            // hidden together when the list is empty.
            RecyclerView recyclerView = (RecyclerView) fragmentLoansByCustomerBinding3.f;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            ViewUtilsKt.hide(recyclerView);
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding4 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding4);
            ConstraintLayout constraintLayout = (ConstraintLayout) fragmentLoansByCustomerBinding4.g;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.summaryLayout");
            ViewUtilsKt.hide(constraintLayout);
        } else {
            // Mirror of the empty branch: no-result is hidden, and the list and summary are shown.
            // The no-result text is left as last set.
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding5 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding5);
            LinearLayout noResultRoot2 = ((LayoutNoResultBinding) fragmentLoansByCustomerBinding5.e).getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noResultRoot2, "binding.noResult.root");
            ViewUtilsKt.hide(noResultRoot2);
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding6 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding6);
            RecyclerView recyclerView2 = (RecyclerView) fragmentLoansByCustomerBinding6.f;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
            ViewUtilsKt.show(recyclerView2);
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding7 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding7);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) fragmentLoansByCustomerBinding7.g;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.summaryLayout");
            ViewUtilsKt.show(constraintLayout2);
        }
        com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding8 = this.fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentLoansByCustomerBinding8);
        // Field c is the ProgressBar; its visibility is set on every update, independent of the
        // empty branch above.
        ProgressBar progressBar = (ProgressBar) fragmentLoansByCustomerBinding8.c;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
        // Source states describe the PagingSource alone, without the remote mediator state that
        // the combined refresh may include.
        LoadStates sourceStates = loadState.getSource();
        // 0 is View.VISIBLE and 8 is View.GONE, so the bar shows only while sourceStates.a is an
        // LoadState.Loading.
        int visibility = View.VISIBLE;
        if (!(sourceStates.getRefresh() instanceof LoadState.Loading)) {
            visibility = View.GONE;
        }
        progressBar.setVisibility(visibility);
        // ShouldRetry gets fragment.requireView() and whether sourceStates.getRefresh() is a LoadState.Error. When it returns
        // true, adapter.retry() runs from inside this callback.
        if (ViewUtilsKt.shouldRetry(this.fragment.requireView(), sourceStates.getRefresh() instanceof LoadState.Error)) {
            // requireView in the check above throws IllegalStateException if the fragment's view
            // is gone; shouldRetry alone decides whether an Error refresh leads to this retry.
            this.fragment.loanAdapter.retry();
        }
        // Returns Unit because the Function1 contract needs an Object result.
        return kotlin.Unit.INSTANCE;
    }
}
