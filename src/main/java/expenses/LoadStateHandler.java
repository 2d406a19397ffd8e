package expenses;

import android.view.View;
import android.widget.TextView;

import com.ellevel.android.R;
import com.ellevel.android.ui.expenses.ExpensesFragment;

import g1.b2_2;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.CombinedLoadStates;

import app.ui.dialog.ViewUtilsKt;

/**
 * Maps each combined load state onto the fragment's empty view, list, progress bar and error
 * state.
 */
public final class LoadStateHandler extends tb.k_2 implements sb.l_2 {
    public final ExpensesFragment fragment;

    @Override
    public final Object m(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        tb.j_2.f("loadState", combinedLoadStates);
        ExpensesFragment expensesFragment = this.fragment;
        // The list counts as empty only when combinedLoadStates.a is LoadState.NotLoading and the adapter
        // holds zero items. Any other state keeps the list visible.
        boolean empty = false;
        if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) {
            b2_2 expensesAdapter = expensesFragment.adapter;
            if (expensesAdapter == null) {
                tb.j_2.l("adapter");
                throw null;
            }
            empty = expensesAdapter.b() == 0;
        }
        // Show the empty state instead of the list when nothing was loaded
        if (empty) {
            // The binding is checked before every access. Visibility 0 is View.VISIBLE and 8 is
            // View.GONE.
            tb.j_2.c(expensesFragment.binding);
            expensesFragment.binding.adapterState.getRoot().setVisibility(View.VISIBLE);
            tb.j_2.c(expensesFragment.binding);
            ((TextView) expensesFragment.binding.adapterState.messageText).setText(expensesFragment.getString(R.string.no_expenses));
            tb.j_2.c(expensesFragment.binding);
            expensesFragment.binding.recyclerView.setVisibility(View.GONE);
        } else {
            tb.j_2.c(expensesFragment.binding);
            expensesFragment.binding.adapterState.getRoot().setVisibility(View.GONE);
            tb.j_2.c(expensesFragment.binding);
            expensesFragment.binding.recyclerView.setVisibility(View.VISIBLE);
        }
        tb.j_2.c(expensesFragment.binding);
        View progressBar = expensesFragment.binding.loading;
        tb.j_2.e("binding.loading", progressBar);
        LoadStates sourceStates = combinedLoadStates.getSource();
        // The progress bar follows sourceStates.a, not combinedLoadStates.a, so the two can
        // disagree.
        progressBar.setVisibility(sourceStates.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        // When showErrorState returns true, adapter.v() is called. This path also needs the
        // adapter to be assigned.
        if (ViewUtilsKt.showErrorState(expensesFragment.requireView(), sourceStates.getRefresh() instanceof LoadState.Error)) {
            b2_2 expensesAdapter = expensesFragment.adapter;
            if (expensesAdapter == null) {
                tb.j_2.l("adapter");
                throw null;
            }
            expensesAdapter.v();
        }
        return ib.j_2.a;
    }

    public LoadStateHandler(ExpensesFragment expensesFragment) {
        super(1);
        this.fragment = expensesFragment;
    }
}
