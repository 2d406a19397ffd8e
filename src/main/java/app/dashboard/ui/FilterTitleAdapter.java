/*
 * Shows a single header row made of a title and a tappable filter label. onCreateViewHolder
 * inflates item_title, requires filter_tv and title_tv, and wraps them in a LayoutNoResultBinding.
 * Each holder attaches its click listener once, in its constructor, and onBindViewHolder only sets
 * the title. The selected index reaches the caller through onFilterSelected, which
 * FilterLabelUpdater calls before relabelling the filter view.
 */
package app.dashboard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.LayoutNoResultBinding;

import com.ellevel.android.R;

import kotlin.jvm.functions.Function1;

import ui.transactions.ItemClickListener;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class FilterTitleAdapter extends RecyclerView.Adapter {

    public final String title;
    /**
     * Receives the chosen filter index; FilterLabelUpdater invokes it before updating the label.
     */
    public final Function1<Integer, Unit> onFilterSelected;

    public FilterTitleAdapter(String str, Function1<? super Integer, Unit> callback) {
        this.title = str;
        this.onFilterSelected = (Function1<Integer, Unit>) callback;
    }

    public final class FilterTitleViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final LayoutNoResultBinding binding;

        /**
         * The click listener is set here rather than in onBindViewHolder, so rebinding a recycled
         * holder does not attach another one.
         */
        public FilterTitleViewHolder(LayoutNoResultBinding layoutNoResultBinding) {
            super(layoutNoResultBinding.getRoot());
            this.binding = layoutNoResultBinding;
            ((TextView) layoutNoResultBinding.filterTv).setOnClickListener(new ItemClickListener(FilterTitleAdapter.this, 2, this));
        }
    }

    @Override
    public final int getItemCount() {
        // There is always exactly one header row.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((TextView) ((FilterTitleViewHolder) viewHolder).binding.titleTv).setText(this.title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_title, recyclerView, false);
        int i2 = R.id.filter_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.filter_tv);
        if (textView != null) {
            i2 = R.id.title_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_tv);
            if (textView2 != null) {
                // The root cast requires item_title's root to be a ConstraintLayout.
                return new FilterTitleViewHolder(new LayoutNoResultBinding((ConstraintLayout) inflate, textView, textView2, 9));
            }
        }
        // title_tv is looked up only after filter_tv is found. If filter_tv is missing, i2 still
        // holds R.id.filter_tv and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
