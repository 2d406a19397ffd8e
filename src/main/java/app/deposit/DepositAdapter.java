/*
 * Binds paged Deposit records into list rows. PagingDataAdapter supplies items by position.
 * onCreateViewHolder inflates one row binding per holder and attaches a click listener to its
 * root. onBindViewHolder fills the icon, name, amount and date, then tints the row by deposit
 * type. DepositDiffCallback matches rows by id and rebinds those whose Deposit no longer equals
 * the old one, so paging updates stay minimal.
 */
package app.deposit;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Deposit;

import app.ui.dialog.ViewUtilsKt;
import common.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.transactions.ItemClickListener;

public final class DepositAdapter extends PagingDataAdapter {
    public final Function1<Deposit, Unit> onItemClick;

    public DepositAdapter(Function1<? super Deposit, Unit> onItemClick) {
        super(new DepositDiffCallback());
        // The cast is unchecked and erased, so it does no runtime check; a callback declared for a
        // supertype of Deposit is stored under the narrower type.
        this.onItemClick = (Function1<Deposit, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DepositViewHolder depositViewHolder = (DepositViewHolder) holder;
        // getItem returns null for a position whose page is not loaded yet when placeholders are
        // enabled; in that case all view binding is skipped.
        Deposit deposit = (Deposit) getItem(position);
        if (deposit != null) {
            FourViewBinding binding = depositViewHolder.binding;
            ImageView icon = (ImageView) binding.u;
            Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
            ViewUtilsKt.setTransactionIcon(icon, deposit.getDepositType());
            ((TextView) binding.v).setText(deposit.getName());
            ((TextView) binding.s).setText(AppUtils.currencySymbol(deposit.getCurrency()).concat(AppUtils.formatAmount(deposit.getAmount())));
            ((TextView) binding.t).setText(deposit.getDate());
            // Only the exact strings "cashin" and "cashout" choose a background. areEqual is
            // null-safe, so a null type falls through both checks.
            if (Intrinsics.areEqual(deposit.getDepositType(), "cashin")) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_money_in);
            } else if (Intrinsics.areEqual(deposit.getDepositType(), "cashout")) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_money_out);
            }
        }
        // Assigned even when null, so the holder never keeps the Deposit from its previous bind.
        depositViewHolder.deposit = deposit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FourViewBinding binding = FourViewBinding.inflateDepositItem(LayoutInflater.from(parent.getContext()), parent);
        DepositViewHolder viewHolder = new DepositViewHolder(binding);
        return viewHolder;
    }

    public final class DepositViewHolder extends RecyclerView.ViewHolder {
        public final FourViewBinding binding;

        public static final int VIEW_TYPE = 0;
        public Deposit deposit;

        public DepositViewHolder(FourViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder at creation, not per bind, so this one listener serves
            // every Deposit later bound to the holder. It receives the holder, the code 3 and the
            // enclosing adapter.
            binding.getRoot().setOnClickListener(new ItemClickListener(this, 3, DepositAdapter.this));
        }
    }

    public static final class DepositDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Deposit oldItem1 = (Deposit) oldItem;
            Deposit newItem1 = (Deposit) newItem;
            Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
            Intrinsics.checkNotNullParameter(newItem1, "newItem");
            // Compares through Deposit.equals. checkNotNullParameter above throws
            // NullPointerException if either item is null.
            boolean result = Intrinsics.areEqual(oldItem1, newItem1);
            return result;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Deposit oldItem1 = (Deposit) oldItem;
            Deposit newItem1 = (Deposit) newItem;
            Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
            Intrinsics.checkNotNullParameter(newItem1, "newItem");
            // Identity is the id alone. An edited deposit that keeps its id stays the same row and
            // is rebound only when areContentsTheSame reports a change.
            boolean result = Intrinsics.areEqual(oldItem1.getId(), newItem1.getId());
            return result;
        }
    }
}
