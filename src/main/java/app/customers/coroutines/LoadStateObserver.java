package app.customers.coroutines;

import android.view.View;
import android.widget.TextView;

import com.ellevel.android.R;
import com.ellevel.android.ui.customers.CustomersFragment;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.paging.CombinedLoadStates;
import sb.l_2;
import tb.k_2;
import app.ui.dialog.ViewUtilsKt;
import viewbinding.ListScreenBinding;

public final class LoadStateObserver extends k_2 implements l_2 {

    public final CustomersFragment fragment;

    public LoadStateObserver(CustomersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object loadState) {
        CombinedLoadStates loadState2 = (CombinedLoadStates) loadState;
        tb.j_2.f("loadState", loadState2);
        // Handle empty state of paging data
        CustomersFragment fragment = this.fragment;
        // The empty message needs both conditions: that load state and zero items. Zero items in
        // any other state keeps the list.
        boolean showEmpty = (loadState2.getRefresh() instanceof LoadState.NotLoading) && fragment.pagingAdapter.b() == 0;
        ListScreenBinding listScreenBinding = fragment.binding;
        tb.j_2.c(listScreenBinding);
        if (showEmpty) {
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the message and the list
            // shows.
            listScreenBinding.adapterState.getRoot().setVisibility(View.VISIBLE);
            ((TextView) listScreenBinding.adapterState.messageText).setText(fragment.n(R.string.no_customers));
            listScreenBinding.recyclerView.setVisibility(View.GONE);
        } else {
            listScreenBinding.adapterState.getRoot().setVisibility(View.GONE);
            listScreenBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        // Handle other UI states
        ListScreenBinding listScreenBinding2 = fragment.binding;
        tb.j_2.c(listScreenBinding2);
        View view = listScreenBinding2.loading;
        tb.j_2.e("binding.loading", view);
        LoadStates loadStates = loadState2.getSource();
        // The loading view shows only for that one state of loadStates.a; otherwise it is GONE.
        view.setVisibility(loadStates.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        // The adapter's v() runs only when showErrorState returns true.
        if (ViewUtilsKt.showErrorState(fragment.T(), loadStates.getRefresh() instanceof LoadState.Error)) {
            fragment.pagingAdapter.v();
        }
        return ib.j_2.a;
    }
}
