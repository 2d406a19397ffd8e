/*
 * The items are Payment objects, and PlanDiffCallback is passed to the superclass, which supplies
 * getItem by position. onCreateViewHolder builds PlanBinding by hand from item_plan.
 * onBindViewHolder fills the binding's texts and stores the Payment in the holder.
 */
package plans;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.x;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Payment;

import app.ui.clicks.ClickDispatcher;

import androidx.viewbinding.ViewBindings;

import viewbinding.PlanBinding;

/**
 * The pricing plans, one item_plan row each. A holder keeps the plan it shows in payment.
 */
public final class PlanAdapter extends x {
	public PlanAdapter() {
		super(new PlanDiffCallback());
	}

	public static final class PlanDiffCallback extends DiffUtil.ItemCallback {
		@Override
		public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
			return ((Payment) oldItem).equals(newItem);
		}

		@Override
		public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
			return ((Payment) oldItem).getId().equals(((Payment) newItem).getId());
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false);
		// missingId always names the lookup in progress: description, then name, then price. When
		// a child is absent, the message therefore names that exact view.
		int missingId = R.id.description;
		TextView description = ViewBindings.findChildViewById(root, missingId);
		if (description != null) {
			missingId = R.id.name;
			TextView name = ViewBindings.findChildViewById(root, missingId);
			if (name != null) {
				missingId = R.id.price;
				TextView price = ViewBindings.findChildViewById(root, missingId);
				if (price != null) {
					// The root must be a ConstraintLayout, or this cast throws.
					return new PlanViewHolder(new PlanBinding((ConstraintLayout) root, description, name, price, 0));
				}
			}
		}
		// This is reached only when a lookup returned null. getResourceName turns the id into its
		// package:type/entry name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		PlanViewHolder planHolder = (PlanViewHolder) holder;
		Payment payment = (Payment) getItem(position);
		// A null item leaves the texts from the holder's previous bind in place, while payment
		// becomes null.
		if (payment != null) {
			planHolder.binding.name.setText(payment.getName());
			planHolder.binding.price.setText(payment.getPrice());
			planHolder.binding.description.setText(payment.getDescription());
		}
		planHolder.payment = payment;
	}

	public final class PlanViewHolder extends RecyclerView.ViewHolder {
		public static final int VIEW_TYPE = 0;
		public final PlanBinding binding;
		public Payment payment;

		public PlanViewHolder(PlanBinding binding) {
			super(binding.root);
			this.binding = binding;
			// The listener gets the holder itself, not a Payment, because the holder is recycled
			// across rows and its payment changes with each bind.
			binding.root.setOnClickListener(new ClickDispatcher(18, this));
		}
	}
}
