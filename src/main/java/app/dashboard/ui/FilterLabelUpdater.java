/*
 * Handles a chosen filter index. It first passes the index to the adapter's onFilterSelected
 * callback, then sets the holder's filter label to the string for that index.
 */
package app.dashboard.ui;

import android.widget.TextView;

import com.ellevel.android.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FilterLabelUpdater extends Lambda implements Function1 {

    public final FilterTitleAdapter adapter;
    public final FilterTitleAdapter.FilterTitleViewHolder holder;

    public FilterLabelUpdater(FilterTitleAdapter filterTitleAdapter, FilterTitleAdapter.FilterTitleViewHolder filterTitleViewHolder) {
        super(1);
        this.adapter = filterTitleAdapter;
        this.holder = filterTitleViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        final int intValue = ((Number) obj).intValue();
        // The callback runs before the label changes, so if it throws, the label keeps its old
        // text.
        this.adapter.onFilterSelected.invoke(Integer.valueOf(intValue));
        final TextView textView = (TextView) this.holder.binding.filterTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.filterTv");
        // Indices 0 to 5 map to fixed labels; for example, 3 shows R.string.this_month. Any other
        // value leaves the text unchanged, although the callback has already run with it.
        switch (intValue) {
            case 0:
                textView.setText(textView.getContext().getString(R.string.all_time));
                break;
            case 1:
                textView.setText(textView.getContext().getString(R.string.today));
                break;
            case 2:
                textView.setText(textView.getContext().getString(R.string.this_week));
                break;
            case 3:
                textView.setText(textView.getContext().getString(R.string.this_month));
                break;
            case 4:
                textView.setText(textView.getContext().getString(R.string.this_year));
                break;
            case 5:
                textView.setText(textView.getContext().getString(R.string.custom_filter));
                break;
        }
        return Unit.INSTANCE;
    }
}
