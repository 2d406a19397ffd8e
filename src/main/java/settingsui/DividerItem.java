/*
 * A single fixed row inflated from item_divider, with nothing to bind. The holder only wraps the
 * view.
 */
package settingsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.R;

/**
 * The gap between two groups of settings rows (item_divider).
 */
public final class DividerItem extends RecyclerView.Adapter<DividerItem.DividerViewHolder> {

	public static final class DividerViewHolder extends RecyclerView.ViewHolder {
		public DividerViewHolder(View view) {
			super(view);
		}
	}

	@Override
	public final int getItemCount() {
		// Always one, so each instance adds exactly one gap wherever it is placed.
		return 1;
	}

	@Override
	public final DividerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_divider, parent, false));
	}

	@Override
	public final void onBindViewHolder(DividerViewHolder holder, int position) {
	}
}
