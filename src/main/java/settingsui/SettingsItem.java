/*
 * Presents one settings row as a whole RecyclerView adapter. The item count is fixed at one,
 * onCreateViewHolder wraps the inflated TextView in a RowViewHolder, and onBindViewHolder copies
 * the stored title and listener onto it.
 */
package settingsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.R;

/**
 * One settings row (item_settings): its title, and what a tap on it does.
 */
public final class SettingsItem extends RecyclerView.Adapter<SettingsItem.RowViewHolder> {
	public final String title;
	public final View.OnClickListener listener;

	public SettingsItem(String title, View.OnClickListener listener) {
		this.title = title;
		this.listener = listener;
	}

	public static final class RowViewHolder extends RecyclerView.ViewHolder {
		public final TextView title;

		public RowViewHolder(TextView title) {
			super(title);
			this.title = title;
		}
	}

	@Override
	public final int getItemCount() {
		// There is always exactly one row, so the position passed to onBindViewHolder is always 0
		// and goes unread.
		return 1;
	}

	@Override
	public final RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The layout's root must itself be a TextView or this cast throws; false leaves attaching
		// the row to the RecyclerView.
		return new RowViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings, parent, false));
	}

	@Override
	public final void onBindViewHolder(RowViewHolder holder, int position) {
		holder.title.setText(title);
		holder.title.setOnClickListener(listener);
	}
}
