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
 * summary, sets the progress bar and may call adapter.v().
 */
public final class LoansFragmentLoadStateListener extends tb.k_2 implements sb.l_2 {
    public final LoansFragment fragment;

    public LoansFragmentLoadStateListener(LoansFragment loansFragment) {
        super(1);
        this.fragment = loansFragment;
    }

    @Override
    public final Object m(Object obj) {
        boolean empty;
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        tb.j_2.f("loadState", loadState);
        LoadState refreshState = loadState.getRefresh();
        // Empty requires both a LoadState.NotLoading refresh state and zero from adapter.b(). Any other
        // refresh state with no rows still shows the list.
        if (!(refreshState instanceof LoadState.NotLoading) || this.fragment.loanAdapter.b() != 0) {
            empty = false;
        } else {
            empty = true;
        }
        if (empty) {
            FragmentLoansBinding fragmentLoansBinding = this.fragment.binding;
            tb.j_2.c(fragmentLoansBinding);
            LinearLayout noResultRoot = fragmentLoansBinding.noResult.getRoot();
            tb.j_2.e("binding.noResult.root", noResultRoot);
            ViewUtilsKt.show(noResultRoot);
            FragmentLoansBinding fragmentLoansBinding2 = this.fragment.binding;
            tb.j_2.c(fragmentLoansBinding2);
            ((TextView) fragmentLoansBinding2.noResult.text).setText(this.fragment.n(R.string.no_loans));
            // The list and summary are always hidden or shown together, opposite to the empty
            // message.
            FragmentLoansBinding fragmentLoansBinding3 = this.fragment.binding;
            tb.j_2.c(fragmentLoansBinding3);
            RecyclerView recyclerView = fragmentLoansBinding3.recyclerView;
            tb.j_2.e("binding.recyclerView", recyclerView);
            ViewUtilsKt.hide(recyclerView);
            FragmentLoansBinding fragmentLoansBinding4 = this.fragment.binding;
            tb.j_2.c(fragmentLoansBinding4);
            ConstraintLayout constraintLayout = fragmentLoansBinding4.summaryLayout;
            tb.j_2.e("binding.summaryLayout", constraintLayout);
            ViewUtilsKt.hide(constraintLayout);
        } else {
            FragmentLoansBinding fragmentLoansBinding5 = this.fragment.binding;
            tb.j_2.c(fragmentLoansBinding5);
            LinearLayout noResultRoot2 = fragmentLoansBinding5.noResult.getRoot();
            tb.j_2.e("binding.noResult.root", noResultRoot2);
            ViewUtilsKt.hide(noResultRoot2);
            FragmentLoansBinding fragmentLoansBinding6 = this.fragment.binding;
            tb.j_2.c(fragmentLoansBinding6);
            RecyclerView recyclerView2 = fragmentLoansBinding6.recyclerView;
            tb.j_2.e("binding.recyclerView", recyclerView2);
            ViewUtilsKt.show(recyclerView2);
            FragmentLoansBinding fragmentLoansBinding7 = this.fragment.binding;
            tb.j_2.c(fragmentLoansBinding7);
            ConstraintLayout constraintLayout2 = fragmentLoansBinding7.summaryLayout;
            tb.j_2.e("binding.summaryLayout", constraintLayout2);
            ViewUtilsKt.show(constraintLayout2);
        }
        FragmentLoansBinding fragmentLoansBinding8 = this.fragment.binding;
        tb.j_2.c(fragmentLoansBinding8);
        View progressBar = fragmentLoansBinding8.loading;
        tb.j_2.e("binding.loading", progressBar);
        LoadStates sourceStates = loadState.getSource();
        // Visibility is 0 (VISIBLE) only while sourceStates.getRefresh() is a LoadState.Loading, and 8 (GONE)
        // otherwise.
        int visibility = View.VISIBLE;
        if (!(sourceStates.getRefresh() instanceof LoadState.Loading)) {
            visibility = View.GONE;
        }
        progressBar.setVisibility(visibility);
        // When shouldRetry returns true, adapter.v() is called from within this load-state
        // callback.
        if (ViewUtilsKt.shouldRetry(this.fragment.T(), sourceStates.getRefresh() instanceof LoadState.Error)) {
            this.fragment.loanAdapter.v();
        }
        return ib.j_2.a;
    }
}
