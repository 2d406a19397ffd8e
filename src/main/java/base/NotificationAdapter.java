/*
 * Shows notifications in a RecyclerView and diffs list updates by id and by content. Tapping a row
 * navigates to the detail screen. Binding stores the row's notification on its holder, and the
 * click handler reads it from there.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Notifications;

/**
 * The notification list (item_notification rows). A row's click opens the notification's detail
 * with its text under "notification".
 */
public final class NotificationAdapter extends ListAdapter {
	public NotificationAdapter() {
		super(new NotificationDiffCallback());
	}

	public static final class NotificationDiffCallback extends DiffUtil.ItemCallback {
		@Override
		public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
			// A matching id marks the same notification, so RecyclerView treats it as a change
			// rather than a removal plus an insert. getId must not return null for the old item,
			// or equals throws.
			return ((Notifications) oldItem).getId().equals(((Notifications) newItem).getId());
		}

		@Override
		public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
			// Uses the model's equals, so an item with the same id but different fields is
			// rebound.
			return ((Notifications) oldItem).equals(newItem);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// attachToRoot is false because RecyclerView adds the row itself.
		return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;
		Notifications notification = (Notifications) getItem(position);
		notificationHolder.title.setText(notification.getType());
		notificationHolder.date.setText(notification.getDate());
		notificationHolder.text.setText(notification.getText());
		// Stored so a tap uses the item currently bound, since holders are recycled across
		// positions.
		notificationHolder.notification = notification;
	}

	public static final class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final TextView title;
		public final TextView date;
		public final TextView text;
		public Notifications notification;

		public NotificationViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.title);
			date = view.findViewById(R.id.date_tv);
			text = view.findViewById(R.id.notification);
			// One listener per holder, set once at creation rather than on every bind.
			view.setOnClickListener(this);
		}

		@Override
		public final void onClick(View view) {
			Bundle arguments = new Bundle();
			// Only the text is passed on; the type and date are not.
			arguments.putString("notification", notification.getText());
			Navigation.findNavController(view).navigate(R.id.notificationDetailFragment, arguments);
		}
	}
}
