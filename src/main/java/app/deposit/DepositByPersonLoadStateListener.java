/*
 * Runs on each paging load-state change of a DepositByPersonFragment's deposit list. It switches
 * the screen between an empty-state message and the list with its balance card, toggles the
 * progress bar and can trigger a retry on errors. Every step re-reads the fragment's binding and
 * calls checkNotNull on it, so a call after the binding is cleared throws NullPointerException.
 */
package app.deposit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.databinding.SixViewBinding;
import com.ellevel.android.R;
import com.ellevel.android.ui.deposit.DepositByPersonFragment;

import app.ui.dialog.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import bindings.LayoutNoResultBinding;
import viewbinding.BalanceCardBinding;

public final class DepositByPersonLoadStateListener extends Lambda implements Function1 {
    public final DepositByPersonFragment fragment;

    public DepositByPersonLoadStateListener(DepositByPersonFragment depositByPersonFragment) {
        super(1);
        this.fragment = depositByPersonFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The empty state needs both an idle combined refresh and zero items. Example: a refresh
        // still Loading with 0 items takes the else branch, so the empty list and balance card
        // stay visible while the progress bar shows.
        boolean notLoading = loadState.getRefresh() instanceof LoadState.NotLoading;
        DepositByPersonFragment depositByPersonFragment = this.fragment;
        SixViewBinding binding;
        if (notLoading && depositByPersonFragment.depositAdapter.getItemCount() == 0) {
            binding = depositByPersonFragment.binding;
            Intrinsics.checkNotNull(binding);
            View root = ((LayoutNoResultBinding) binding.u).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.noResult.root");
            root.setVisibility(View.VISIBLE);
            binding = depositByPersonFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView) ((LayoutNoResultBinding) binding.u).text).setText(depositByPersonFragment.getString(R.string.no_deposit));
            binding = depositByPersonFragment.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView recyclerView = (RecyclerView) binding.v;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            ViewUtilsKt.hide(recyclerView);
            binding = depositByPersonFragment.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout constraintLayout = ((BalanceCardBinding) binding.r).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.depositSummary.root");
            ViewUtilsKt.hide(constraintLayout);
        } else {
            binding = depositByPersonFragment.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayout root2 = ((LayoutNoResultBinding) binding.u).getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "binding.noResult.root");
            ViewUtilsKt.hide(root2);
            binding = depositByPersonFragment.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView recyclerView2 = (RecyclerView) binding.v;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
            recyclerView2.setVisibility(View.VISIBLE);
            binding = depositByPersonFragment.binding;
            Intrinsics.checkNotNull(binding);
            View constraintLayout2 = ((BalanceCardBinding) binding.r).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.depositSummary.root");
            constraintLayout2.setVisibility(View.VISIBLE);
        }
        binding = depositByPersonFragment.binding;
        Intrinsics.checkNotNull(binding);
        // Progress follows only the source refresh state, not the combined one; 0 is View.VISIBLE
        // and 8 is View.GONE.
        ProgressBar progressBar = (ProgressBar) binding.t;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
        LoadStates source = loadState.getSource();
        progressBar.setVisibility(source.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        // showErrorState gets whether the source refresh ended in LoadState.Error. Only a true
        // result calls depositAdapter.retry, which reissues failed page loads.
        if (ViewUtilsKt.showErrorState(depositByPersonFragment.requireView(), source.getRefresh() instanceof LoadState.Error)) {
            depositByPersonFragment.depositAdapter.retry();
        }
        return Unit.INSTANCE;
    }
}
