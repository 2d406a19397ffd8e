/*
 * Turns Result values into updates of CategoryFragment's views, with one class serving two streams
 * picked by observerType. In both, Loading shows the progress bar, Success and Error hide it,
 * Error also shows a connection error, and any other status does nothing. Success on the register
 * stream shows a toast, using the response's message when it reports an error. Success on the list
 * stream hands the response data to the fragment's categoryAdapter and sets that adapter on the
 * RecyclerView. Each of the Loading, Success and Error paths reads fragment.binding and throws if
 * it is null.
 */
package app.category;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.data.remote.response.ApiResponse;
import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.category.CategoryFragment;

import app.ui.dialog.ViewUtilsKt;

import app.utils.AndroidHelpers;

import java.util.List;

public final class CategoryListObserver implements Observer {
    // 0 handles the register result, any other value the category list
    public final int observerType;
    /**
     * Read on every change for its binding and categoryAdapter, so the observer holds the fragment
     * for as long as it is registered.
     */
    public final CategoryFragment fragment;

    public CategoryListObserver(CategoryFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0: {
                Result result = (Result) obj;
                // Throws NullPointerException if the observer was built with a null fragment,
                // reported only once a value arrives.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Status status = result.getStatus();
                switch (status) {
                    case Loading: {
                        FourViewBinding binding = fragment.binding;
                        // A null binding throws NullPointerException here; the update is not
                        // skipped.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        // The cast fails if this binding field does not hold a ProgressBar; the
                        // message names the view checked for null.
                        ProgressBar progressBar = (ProgressBar) binding.u;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
                        progressBar.setVisibility(View.VISIBLE);
                        return;
                    }
                    case Success: {
                        FourViewBinding binding2 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                        ProgressBar progressBar2 = (ProgressBar) binding2.u;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.loading");
                        ViewUtilsKt.hide(progressBar2);
                        // A null source ends the update after hiding the progress bar, with no
                        // toast.
                        SingleResponse singleResponse = (SingleResponse) result.getSource();
                        if (singleResponse != null) {
                            // For example, an error response with message "Name taken" shows "Name
                            // taken", and a non-error response shows "Successfully registered"
                            // whatever its message.
                            AndroidHelpers.showFragmentToast(fragment, singleResponse.isError() ? singleResponse.getMessage() : "Successfully registered");
                            return;
                        }
                        return;
                    }
                    case Error: {
                        FourViewBinding binding3 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                        ProgressBar progressBar3 = (ProgressBar) binding3.u;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.loading");
                        ViewUtilsKt.hide(progressBar3);
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the error arrives.
                        AndroidHelpers.showConnectionError(fragment.requireContext());
                        return;
                    }
                    default:
                        return;
                }
            }
            // Any observerType other than 0, such as 1, lands here and treats obj as the category
            // list result.
            default: {
                Result result2 = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Status status2 = result2.getStatus();
                switch (status2) {
                    case Loading: {
                        FourViewBinding binding4 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                        ProgressBar progressBar4 = (ProgressBar) binding4.u;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar4, "binding.loading");
                        progressBar4.setVisibility(View.VISIBLE);
                        return;
                    }
                    case Success: {
                        FourViewBinding binding5 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding5);
                        ProgressBar progressBar5 = (ProgressBar) binding5.u;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar5, "binding.loading");
                        ViewUtilsKt.hide(progressBar5);
                        // A null source leaves the shown list as it was.
                        ApiResponse apiResponse = (ApiResponse) result2.getSource();
                        if (apiResponse != null) {
                            List data = apiResponse.getData();
                            ListAdapter adapter = fragment.categoryAdapter;
                            // ListAdapter diffs the new list against the shown one with
                            // CategoryDiffCallback; submitting the instance already shown is
                            // ignored, and null clears the list.
                            adapter.submitList(data);
                            // The adapter is set again on every Success, even when the
                            // RecyclerView already has it.
                            FourViewBinding binding6 = fragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding6);
                            ((RecyclerView) binding6.v).setAdapter(adapter);
                            return;
                        }
                        return;
                    }
                    case Error: {
                        FourViewBinding binding7 = fragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding7);
                        ProgressBar progressBar6 = (ProgressBar) binding7.u;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar6, "binding.loading");
                        ViewUtilsKt.hide(progressBar6);
                        AndroidHelpers.showConnectionError(fragment.requireContext());
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }
}
