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
 * and summary, sets the progress bar and may call adapter.v() again.
 */
public final class LoansByCustomerLoadStateListener extends tb.k_2 implements sb.l_2 {
    public final LoansByCustomerFragment fragment;

    public LoansByCustomerLoadStateListener(LoansByCustomerFragment loansByCustomerFragment) {
        super(1);
        this.fragment = loansByCustomerFragment;
    }

    @Override
    public final Object m(Object obj) {
        boolean empty;
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        tb.j_2.f("loadState", loadState);
        LoadState refreshState = loadState.getRefresh();
        // The list counts as empty only when the refresh state is a LoadState.NotLoading and adapter.b()
        // returns zero. Any other refresh state keeps the list shown even with no rows.
        if (!(refreshState instanceof LoadState.NotLoading) || this.fragment.loanAdapter.b() != 0) {
            empty = false;
        } else {
            empty = true;
        }
        if (empty) {
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding = this.fragment.binding;
            tb.j_2.c(fragmentLoansByCustomerBinding);
            LinearLayout noResultRoot = ((LayoutNoResultBinding) fragmentLoansByCustomerBinding.e).getRoot();
            tb.j_2.e("binding.noResult.root", noResultRoot);
            ViewUtilsKt.show(noResultRoot);
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding2 = this.fragment.binding;
            tb.j_2.c(fragmentLoansByCustomerBinding2);
            ((TextView) ((LayoutNoResultBinding) fragmentLoansByCustomerBinding2.e).text).setText(this.fragment.n(R.string.no_loans));
            // The summary is hidden together with the list whenever the empty message shows.
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding3 = this.fragment.binding;
            tb.j_2.c(fragmentLoansByCustomerBinding3);
            RecyclerView recyclerView = (RecyclerView) fragmentLoansByCustomerBinding3.f;
            tb.j_2.e("binding.recyclerView", recyclerView);
            ViewUtilsKt.hide(recyclerView);
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding4 = this.fragment.binding;
            tb.j_2.c(fragmentLoansByCustomerBinding4);
            ConstraintLayout constraintLayout = (ConstraintLayout) fragmentLoansByCustomerBinding4.g;
            tb.j_2.e("binding.summaryLayout", constraintLayout);
            ViewUtilsKt.hide(constraintLayout);
        } else {
            // This is the reverse of the empty branch: the message is hidden, and the list and
            // summary are shown.
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding5 = this.fragment.binding;
            tb.j_2.c(fragmentLoansByCustomerBinding5);
            LinearLayout noResultRoot2 = ((LayoutNoResultBinding) fragmentLoansByCustomerBinding5.e).getRoot();
            tb.j_2.e("binding.noResult.root", noResultRoot2);
            ViewUtilsKt.hide(noResultRoot2);
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding6 = this.fragment.binding;
            tb.j_2.c(fragmentLoansByCustomerBinding6);
            RecyclerView recyclerView2 = (RecyclerView) fragmentLoansByCustomerBinding6.f;
            tb.j_2.e("binding.recyclerView", recyclerView2);
            ViewUtilsKt.show(recyclerView2);
            com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding7 = this.fragment.binding;
            tb.j_2.c(fragmentLoansByCustomerBinding7);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) fragmentLoansByCustomerBinding7.g;
            tb.j_2.e("binding.summaryLayout", constraintLayout2);
            ViewUtilsKt.show(constraintLayout2);
        }
        com.ellevel.android.databinding.SevenViewBinding fragmentLoansByCustomerBinding8 = this.fragment.binding;
        tb.j_2.c(fragmentLoansByCustomerBinding8);
        ProgressBar progressBar = (ProgressBar) fragmentLoansByCustomerBinding8.c;
        tb.j_2.e("binding.loading", progressBar);
        LoadStates sourceStates = loadState.getSource();
        // 0 is View.VISIBLE and 8 is View.GONE, so the bar shows only while sourceStates.a is an
        // LoadState.Loading.
        int visibility = View.VISIBLE;
        if (!(sourceStates.getRefresh() instanceof LoadState.Loading)) {
            visibility = View.GONE;
        }
        progressBar.setVisibility(visibility);
        // ShouldRetry gets fragment.T() and whether sourceStates.getRefresh() is a LoadState.Error. When it returns
        // true, adapter.v() runs from inside this callback.
        if (ViewUtilsKt.shouldRetry(this.fragment.T(), sourceStates.getRefresh() instanceof LoadState.Error)) {
            this.fragment.loanAdapter.v();
        }
        return ib.j_2.a;
    }
}
