/*
 * Shows users in a RecyclerView through a ListAdapter. UserDiffCallback decides which rows changed
 * between submitted lists. onCreateViewHolder inflates item_user and binds its four child views,
 * or fails naming the first one missing. onBindViewHolder fills those views from the SystemUser at
 * that position. Each holder gets a click listener built with the holder and this adapter, which
 * holds the onItemClick function.
 */
package app.users;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.databinding.FourViewBinding;
import com.google.android.material.chip.Chip;
import com.ellevel.android.data.local.model.SystemUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.transactions.ItemClickListener;

import androidx.viewbinding.ViewBindings;

import common.AppUtils;

public final class UserListAdapter extends ListAdapter {
	/**
	 * Kept for the click listeners each holder creates with a reference to this adapter.
	 */
	public final Function1<SystemUser, Unit> onItemClick;

	public static final class UserDiffCallback extends DiffUtil.ItemCallback {
		// Same contents: the whole user record is equal.
		@Override
		public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
			SystemUser oldUser = (SystemUser)oldItem;
			SystemUser newUser = (SystemUser)newItem;
			// The casts run first, so an item that is not a SystemUser fails before the null
			// checks.
			Intrinsics.checkNotNullParameter(oldUser, "oldItem");
			Intrinsics.checkNotNullParameter(newUser, "newItem");
			return Intrinsics.areEqual(oldUser, newUser);
		}

		// Same item: the users share an id.
		@Override
		public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
			SystemUser oldUser = (SystemUser)oldItem;
			SystemUser newUser = (SystemUser)newItem;
			Intrinsics.checkNotNullParameter(oldUser, "oldItem");
			Intrinsics.checkNotNullParameter(newUser, "newItem");
			// Compares ids with null-safe equality, so two users with null ids count as equal
			// here.
			return Intrinsics.areEqual(oldUser.getId(), newUser.getId());
		}
	}

	public final class UserViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Refreshed on every bind so it tracks the item the holder currently shows.
		 */
		public SystemUser user;
		public final FourViewBinding binding;

		public UserViewHolder(FourViewBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// The listener is attached once per holder, not on every bind.
			binding.getRoot().setOnClickListener(new ItemClickListener(this, 6, UserListAdapter.this));
		}
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		UserViewHolder holder = (UserViewHolder)viewHolder;
		SystemUser user = (SystemUser)getItem(position);
		// For a null item the views keep what the recycled holder last showed, while holder.user
		// is still set to null below.
		if(user != null) {
			FourViewBinding binding = holder.binding;
			((TextView)binding.t).setText(user.getName());
			((TextView)binding.v).setText(user.getPhone());
			((TextView)binding.s).setText(AppUtils.getInitials(user.getName()));
			((Chip)binding.u).setText(user.getPermission());
		}

		holder.user = user;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView attaches the row itself.
		View root = LayoutInflater.from(parent.getContext()).inflate(com.ellevel.android.R.layout.item_user, parent, false);
		// missingId always names the view being looked up, so the exception reports the first
		// absent one; for example, with no user_name it names user_name.
		int missingId = com.ellevel.android.R.id.user_icon;
		TextView iconView = (TextView)ViewBindings.findChildViewById(root, com.ellevel.android.R.id.user_icon);
		if(iconView != null) {
			missingId = com.ellevel.android.R.id.user_name;
			TextView nameView = (TextView)ViewBindings.findChildViewById(root, com.ellevel.android.R.id.user_name);
			if(nameView != null) {
				missingId = com.ellevel.android.R.id.user_permission;
				Chip permissionChip = (Chip)ViewBindings.findChildViewById(root, com.ellevel.android.R.id.user_permission);
				if(permissionChip != null) {
					missingId = com.ellevel.android.R.id.user_phone;
					TextView phoneView = (TextView)ViewBindings.findChildViewById(root, com.ellevel.android.R.id.user_phone);
					if(phoneView != null) {
						// The root must be a ConstraintLayout for this cast.
						return new UserViewHolder(new FourViewBinding((ConstraintLayout)root, iconView, nameView, permissionChip, phoneView, 10));
					}
				}
			}
		}

		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public UserListAdapter(Function1<SystemUser, Unit> onItemClick) {
		// Hands the diff callback to ListAdapter, which uses it when a new list is submitted.
		super(new UserListAdapter.UserDiffCallback());
		this.onItemClick = onItemClick;
	}
}
