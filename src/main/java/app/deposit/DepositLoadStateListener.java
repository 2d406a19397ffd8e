/*
 * Runs on each paging load-state change of a DepositFragment's deposit list. It switches the
 * screen between the empty-state message and the list with its summary layout, shows the progress
 * bar while the source refresh is loading, and can trigger a retry on errors. The fragment's
 * binding is re-read and checked at every step, so a call after it is cleared throws
 * NullPointerException.
 */
package app.deposit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.R;
import com.ellevel.android.ui.deposit.DepositFragment;

import app.ui.dialog.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewbinding.FragmentDepositBinding;

public final class DepositLoadStateListener extends Lambda implements Function1 {
    public final DepositFragment fragment;

    public DepositLoadStateListener(DepositFragment depositFragment) {
        super(1);
        this.fragment = depositFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Example: a refresh in Loading with 0 items is not NotLoading, so the else branch shows
        // the empty list and summary while the progress bar is visible.
        boolean notLoading = loadState.getRefresh() instanceof LoadState.NotLoading;
        DepositFragment depositFragment = this.fragment;
        FragmentDepositBinding binding;
        if (notLoading && depositFragment.depositAdapter.getItemCount() == 0) {
            binding = depositFragment.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayout root = binding.noResult.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.noResult.root");
            // Here both branches toggle visibility through ViewUtilsKt.show and hide.
            ViewUtilsKt.show(root);
            binding = depositFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView) binding.noResult.text).setText(depositFragment.getString(R.string.no_deposit));
            binding = depositFragment.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            ViewUtilsKt.hide(recyclerView);
            binding = depositFragment.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout constraintLayout = binding.summaryLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.summaryLayout");
            ViewUtilsKt.hide(constraintLayout);
        } else {
            binding = depositFragment.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayout root2 = binding.noResult.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "binding.noResult.root");
            ViewUtilsKt.hide(root2);
            binding = depositFragment.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView recyclerView2 = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
            ViewUtilsKt.show(recyclerView2);
            binding = depositFragment.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout constraintLayout2 = binding.summaryLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.summaryLayout");
            ViewUtilsKt.show(constraintLayout2);
        }
        binding = depositFragment.binding;
        Intrinsics.checkNotNull(binding);
        View progressBar = binding.loading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
        LoadStates source = loadState.getSource();
        // Only the source refresh counts, not the combined state; 0 is View.VISIBLE and 8 is
        // View.GONE.
        progressBar.setVisibility(source.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        // depositAdapter.retry runs only when showErrorState returns true; its flag says whether
        // the source refresh ended in LoadState.Error.
        if (ViewUtilsKt.showErrorState(depositFragment.requireView(), source.getRefresh() instanceof LoadState.Error)) {
            depositFragment.depositAdapter.retry();
        }
        return Unit.INSTANCE;
    }
}
