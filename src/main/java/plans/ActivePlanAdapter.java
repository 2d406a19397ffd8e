/*
 * This adapter always reports one row and binds it from the ActivePlan given at construction. The
 * holder caches the four text views of item_active_plan. Binding reads the plan's getters each
 * time. The plan is final and nothing calls a notify method, so showing a different plan needs a
 * new adapter.
 */
package plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.ActivePlan;

/**
 * The one row of a subscribed business's plan: its name, price, start and end dates
 * (item_active_plan).
 */
public final class ActivePlanAdapter extends RecyclerView.Adapter<ActivePlanAdapter.ActivePlanViewHolder> {
	public final ActivePlan plan;

	public ActivePlanAdapter(ActivePlan plan) {
		this.plan = plan;
	}

	public static final class ActivePlanViewHolder extends RecyclerView.ViewHolder {
		public final TextView name;
		public final TextView price;
		public final TextView startDate;
		public final TextView endDate;

		public ActivePlanViewHolder(View view) {
			super(view);
			name = view.findViewById(R.id.name);
			price = view.findViewById(R.id.price);
			startDate = view.findViewById(R.id.start_date);
			endDate = view.findViewById(R.id.end_date);
		}
	}

	@Override
	public final int getItemCount() {
		// Fixed at one, whatever the plan holds, so the position is always 0 and binding ignores
		// it.
		return 1;
	}

	@Override
	public final ActivePlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ActivePlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_plan, parent, false));
	}

	@Override
	public final void onBindViewHolder(ActivePlanViewHolder holder, int position) {
		holder.name.setText(plan.getName());
		holder.price.setText(plan.getPrice());
		// plan_started and plan_expires are format strings. The plan's date text fills their
		// argument unchanged, so the date appears in whatever form the plan holds.
		holder.startDate.setText(holder.itemView.getContext().getString(R.string.plan_started, plan.getCreated_date()));
		holder.endDate.setText(holder.itemView.getContext().getString(R.string.plan_expires, plan.getExpiring_date()));
	}
}
