/*
 * Binds pages of LoanTransaction items into rows built from FourViewBinding. onCreateViewHolder
 * inflates a row and wraps it in a LoanViewHolder, which attaches its click listener once.
 * onBindViewHolder fills the icon, name, amount, date and background from the item at each
 * position. LoanDiffCallback is handed to the PagingDataAdapter base so paging updates can tell
 * which rows changed, and each holder keeps the last transaction bound to it.
 */
package app.loans.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ViewUtilsKt;
import common.AppUtils;
import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.LoanTransaction;

import androidx.paging.PagingDataAdapter;
import ui.transactions.ItemClickListener;

public final class LoanTransactionAdapter extends PagingDataAdapter {
    /**
     * Callback passed in at construction, narrowed from Function1<? super LoanTransaction, Unit>
     * by an unchecked cast and held as a public final field.
     */
    public final kotlin.jvm.functions.Function1<LoanTransaction, kotlin.Unit> onItemClick;

    public LoanTransactionAdapter(kotlin.jvm.functions.Function1<? super LoanTransaction, kotlin.Unit> onItemClick) {
        super(new LoanDiffCallback());
        this.onItemClick = (kotlin.jvm.functions.Function1<LoanTransaction, kotlin.Unit>) onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LoanViewHolder holder = (LoanViewHolder) viewHolder;
        // getItem can return null for a position whose page is not loaded yet; then no view is
        // touched and the row keeps whatever an earlier bind left in it.
        LoanTransaction transaction = (LoanTransaction) getItem(position);
        if (transaction != null) {
            // The amount text is the currency symbol followed directly by the formatted amount,
            // with no space added by this code.
            FourViewBinding binding = holder.binding;
            ImageView image = (ImageView) binding.u;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "binding.icon");
            ViewUtilsKt.setTransactionIcon(image, transaction.getType());
            ((TextView) binding.v).setText(transaction.getName());
            ((TextView) binding.s).setText(AppUtils.currencySymbol(transaction.getCurrency()).concat(AppUtils.formatAmount(transaction.getAmount())));
            ((TextView) binding.t).setText(transaction.getDate());
            // Only the types "cashin" and "cashout" set a background; for any other type the
            // background is left as is, so a recycled row keeps the one from its earlier bind.
            if (kotlin.jvm.internal.Intrinsics.areEqual(transaction.getType(), "cashin")) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_money_in);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(transaction.getType(), "cashout")) {
                binding.getRoot().setBackgroundResource(R.drawable.bg_money_out);
            }
        }
        // Set on every bind, even to null, so the holder's field always matches the item currently
        // at its position.
        holder.transaction = transaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not read, so every row uses the same layout.
        FourViewBinding binding = FourViewBinding.inflateDepositItem(LayoutInflater.from(parent.getContext()), parent);
        return new LoanViewHolder(binding);
    }

    public final class LoanViewHolder extends RecyclerView.ViewHolder {
        public final FourViewBinding binding;
        public static final int VIEW_TYPE = 0;
        public LoanTransaction transaction;

        public LoanViewHolder(FourViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder at creation, with the holder, the number 4 and the adapter;
            // later binds change only holder.transaction, not the listener.
            binding.getRoot().setOnClickListener(new ItemClickListener(this, 4, LoanTransactionAdapter.this));
        }
    }

    public static final class LoanDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            LoanTransaction oldItem = (LoanTransaction) obj;
            LoanTransaction newItem = (LoanTransaction) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            LoanTransaction newItem2 = newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // Null-safe equals on the whole objects; checkNotNullParameter throws before this if
            // either item is null.
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem2);
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            LoanTransaction oldItem = (LoanTransaction) obj;
            LoanTransaction newItem = (LoanTransaction) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            LoanTransaction newItem2 = newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // Compares only the getId() values of the two items.
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getId(), newItem2.getId());
        }
    }
}
