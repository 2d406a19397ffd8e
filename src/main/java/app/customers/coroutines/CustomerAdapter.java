/*
 * Pages Customer items into a RecyclerView. CustomerDiffCallback lets the paging base class diff
 * successive pages, and onCreateViewHolder inflates a row and binds its three TextViews.
 * onBindViewHolder fills those views from the item at a position. Each view holder remembers the
 * customer it shows and forwards row clicks to a ClickDispatcher that holds the holder.
 */
package app.customers.coroutines;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Customer;

import app.ui.clicks.ClickDispatcher;
import androidx.paging.PagingDataAdapter;
import viewbinding.ItemCustomerBinding;

/**
 * Paging adapter for the list of customers.
 **/
public final class CustomerAdapter extends PagingDataAdapter {

    public final class CustomerViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0x00000000;
        public final ItemCustomerBinding binding;
        /**
         * Rewritten on every bind, to null when the position is a placeholder, so it matches the
         * latest bind.
         */
        public Customer customer;

        public CustomerViewHolder(ItemCustomerBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The dispatcher gets the holder itself rather than a customer, so a click reads
            // whichever customer was bound most recently.
            binding.root.setOnClickListener(new ClickDispatcher(10, this));
        }
    }

    public CustomerAdapter() {
        super(new CustomerDiffCallback());
    }

    public static final class CustomerDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Customer oldItem2 = (Customer) oldItem;
            Customer newItem2 = (Customer) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // Two items count as the same row only when Customer.equals holds for them.
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem2, newItem2);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            Customer oldItem2 = (Customer) oldItem;
            Customer newItem2 = (Customer) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // Contents match when both ids are equal; no other field is compared here.
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem2.getId(), newItem2.getId());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerViewHolder customerViewHolder = (CustomerViewHolder) holder;
        Customer customer = (Customer) getItem(position);
        // getItem returns null for placeholders, and the texts then stay as they were from the
        // previous bind.
        if (customer != null) {
            ItemCustomerBinding itemCustomerBinding = customerViewHolder.binding;
            itemCustomerBinding.customerName.setText(customer.getName());
            itemCustomerBinding.customerPhone.setText(customer.getPhone());
            // The icon text is derived from the name rather than read from the customer.
            String customerILetter = common.AppUtils.getInitials(customer.getName());
            itemCustomerBinding.customerIcon.setText(customerILetter);
        }
        customerViewHolder.customer = customer;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer, parent, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first missing child.
        int i = R.id.customer_icon;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.customer_icon);
        if (textView != null) {
            i = R.id.customer_name;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.customer_name);
            if (textView2 != null) {
                i = R.id.customer_phone;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.customer_phone);
                if (textView3 != null) {
                    // All three children were found. The root is cast to ConstraintLayout, so the
                    // layout root must be one.
                    ItemCustomerBinding itemCustomerBinding = new ItemCustomerBinding((ConstraintLayout) view, textView, textView2, textView3, 1);
                    return new CustomerViewHolder(itemCustomerBinding);
                }
            }
        }
        // Reached only when a required child is absent from item_customer; the message ends with
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
