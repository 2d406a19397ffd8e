/*
 * A PagingDataAdapter of Customer items that reuses the diff callback of
 * app.customers.coroutines.CustomerAdapter. Each holder shows a customer's name, phone and
 * initials, and keeps the bound Customer. A holder's click goes to an ItemClickListener built with
 * the holder and this adapter.
 */
package search.coroutines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.data.local.model.Customer;

import common.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;
import ui.transactions.ItemClickListener;
import viewbinding.ItemCustomerBinding;

/**
 * Paged list of the customers search finds, in item_customer rows. A tapped row hands its
 * customer to onItemClick.
 */
public final class CustomerAdapter extends PagingDataAdapter {
    public final Function1<Customer, Unit> onItemClick;

    public CustomerAdapter(Function1<? super Customer, Unit> onItemClick) {
        super(new app.customers.coroutines.CustomerAdapter.CustomerDiffCallback());
        // The cast drops the ? super wildcard. It holds because a function that takes a supertype
        // of Customer also takes a Customer.
        this.onItemClick = (Function1<Customer, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerViewHolder customerViewHolder = (CustomerViewHolder) holder;
        Customer customer = (Customer) getItem(position);
        // PagingDataAdapter.getItem is null for a placeholder. The row then keeps its old texts.
        if (customer != null) {
            ItemCustomerBinding binding = customerViewHolder.binding;
            binding.customerName.setText(customer.getName());
            binding.customerPhone.setText(customer.getPhone());
            binding.customerIcon.setText(AppUtils.getInitials(customer.getName()));
        }
        // Stored even when null, so a click never reaches a customer from an earlier bind.
        customerViewHolder.customer = customer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent throws here, before inflation.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CustomerViewHolder(ItemCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public final class CustomerViewHolder extends RecyclerView.ViewHolder {
        public final ItemCustomerBinding binding;
        public Customer customer;

        public CustomerViewHolder(ItemCustomerBinding binding) {
            super(binding.root);
            this.binding = binding;
            // CustomerAdapter.this is passed here, which is why CustomerViewHolder is an inner
            // class.
            binding.root.setOnClickListener(new ItemClickListener(this, 5, CustomerAdapter.this));
        }
    }
}
