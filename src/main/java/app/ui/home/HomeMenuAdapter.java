/*
 * Shows home menu entries in a RecyclerView list, each row an icon and a name inflated from
 * item_home_menu and filled from a HomeMenu. A diff callback lets ListAdapter update only changed
 * rows, and each holder keeps the item it shows and routes clicks on its root view to a
 * ClickDispatcher.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.HomeMenu;

import bindings.LayoutNoResultBinding;

import app.ui.clicks.ClickDispatcher;
import app.ui.dialog.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuAdapter extends ListAdapter {
	public HomeMenuAdapter() {
		super(new MenuDiffCallback());
	}

	public static final class MenuDiffCallback extends DiffUtil.ItemCallback {
		@Override
		public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
			HomeMenu itemA = (HomeMenu) oldItem;
			HomeMenu itemB = (HomeMenu) newItem;
			Intrinsics.checkNotNullParameter(itemA, "oldItem");
			Intrinsics.checkNotNullParameter(itemB, "newItem");
			// Items count as the same only when HomeMenu equality says so.
			return Intrinsics.areEqual(itemA, itemB);
		}

		@Override
		public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
			HomeMenu itemA = (HomeMenu) oldItem;
			HomeMenu itemB = (HomeMenu) newItem;
			Intrinsics.checkNotNullParameter(itemA, "oldItem");
			Intrinsics.checkNotNullParameter(itemB, "newItem");
			// Contents match when the ids are equal; DiffUtil asks this only for pairs already
			// judged the same item.
			return itemA.getId() == itemB.getId();
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
			final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View rootView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_home_menu, parent, false);
		// missingId names the first required view not found: it stays icon when the icon is absent
		// and becomes name when only the name is absent, and the NullPointerException below
		// reports that resource name.
		int missingId = R.id.icon;
		final ImageView img = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icon);
		if (img != null) {
			final int nameId = R.id.name;
			final TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.name);
			if (text != null) {
				final LayoutNoResultBinding binding = new LayoutNoResultBinding((ConstraintLayout) rootView, img, text, 8);
				return new MenuViewHolder(binding);
			}
			missingId = nameId;
		}
		throw new NullPointerException(
				"Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		MenuViewHolder menuHolder = (MenuViewHolder) holder;
		HomeMenu item = (HomeMenu) getItem(position);
		// For a null item the views keep their previous text and icon, but menu is still set to
		// null below.
		if (item != null) {
			// getName is passed to getString as a string resource id, resolved through the row's
			// own context.
			final LayoutNoResultBinding binding = menuHolder.binding;
			((TextView) binding.name).setText(menuHolder.itemView.getContext().getString(item.getName()));
			final ImageView icon = (ImageView) binding.icon;
			Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
			ViewUtilsKt.setIconDrawable(icon, item.getIcon());
		}
		menuHolder.menu = item;
	}

	public final class MenuViewHolder extends RecyclerView.ViewHolder {
		public final LayoutNoResultBinding binding;
		public HomeMenu menu;
		public static final int VIEW_TYPE = 0;

		public MenuViewHolder(LayoutNoResultBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// The listener is attached once when the holder is created, not on each bind, and
			// receives the holder itself rather than an item.
			binding.getRoot().setOnClickListener(new ClickDispatcher(14, this));
		}
	}
}
