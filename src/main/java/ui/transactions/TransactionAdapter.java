/*
 * Paging list adapter that shows transactions: amount with its currency symbol, a coloured payment
 * method label, date and description. onCreateViewHolder inflates a row and looks up four text
 * views, and each new holder registers an ItemClickListener of kind 0. onBindViewHolder fills the
 * views and stores the transaction on the holder, which that listener reads on click to call
 * onItemClick. TransactionDiffCallback tells paging which rows are the same record and whether
 * they changed.
 */
package ui.transactions;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Transaction;

import androidx.core.content.ContextCompat;

import common.AppUtils;

import kotlin.jvm.functions.Function1;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

public final class TransactionAdapter extends PagingDataAdapter
{
    /**
     * Called from ItemClickListener with the holder's bound transaction; it is never called with
     * null.
     */
    public final Function1<Transaction, Unit> onItemClick;
    
    public TransactionAdapter(final Function1<? super Transaction, Unit> onItemClick) {
        super(new TransactionDiffCallback());
        this.onItemClick = (Function1<Transaction, Unit>) onItemClick;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {
        final TransactionViewHolder transactionViewHolder = (TransactionViewHolder)viewHolder;
        // PagingDataAdapter returns null for a position whose data is not loaded yet; then the
        // views are left as they are and only the holder's transaction is cleared.
        final Transaction transaction = (Transaction)this.getItem(n);
        if (transaction != null) {
            final FourViewBinding binding = transactionViewHolder.binding;
            ((TextView)binding.s).setText((CharSequence)AppUtils.getCurrencySymbol(transaction.getCurrency()).concat(AppUtils.formatAmount(transaction.getAmount())));
            final TextView textView = (TextView)binding.v;
            final String payment_method = transaction.getPayment_method();
            if (payment_method != null) {
                // Each case label is checked again with equals, since different strings can share
                // a hash code; matching is case-sensitive, so "Cash" gets the Undefined label.
                // Every branch, including a null or unknown method, picks both a text colour and a
                // background colour resource.
                switch (payment_method.hashCode()) {
                    case 3730826: {
                        if (payment_method.equals("zaad")) {
                            textView.setText((CharSequence)"Zaad");
                            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_zaad));
                            // n is reused to hold the background colour resource; the position is
                            // not needed after getItem(n) above.
                            n = R.color.transaction_zaad;
                            break;
                        }
                        // A hash match on a different string falls back to the same label and cash
                        // colours as an unknown method.
                        textView.setText((CharSequence)"Undefined");
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_cash));
                        n = R.color.transaction_cash;
                        break;
                    }
                    case 3046195: {
                        if (payment_method.equals("cash")) {
                            textView.setText((CharSequence)"Cash");
                            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_cash));
                            n = R.color.transaction_cash;
                            break;
                        }
                        textView.setText((CharSequence)"Undefined");
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_cash));
                        n = R.color.transaction_cash;
                        break;
                    }
                    case -1308078169: {
                        if (payment_method.equals("edahab")) {
                            textView.setText((CharSequence)"Edahab");
                            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_edahab));
                            n = R.color.transaction_edahab;
                            break;
                        }
                        textView.setText((CharSequence)"Undefined");
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_cash));
                        n = R.color.transaction_cash;
                        break;
                    }
                    default: {
                        textView.setText((CharSequence)"Undefined");
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_cash));
                        n = R.color.transaction_cash;
                        break;
                    }
                }
            }
            else {
                textView.setText((CharSequence)"Undefined");
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_cash));
                n = R.color.transaction_cash;
            }
            // The tint uses the colour resource chosen above; since every branch sets n, it never
            // holds the row position here.
            textView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(textView.getContext(), n)));
            ((TextView)binding.t).setText((CharSequence)transaction.getDate());
            ((TextView)binding.u).setText((CharSequence)transaction.getDescription());
        }
        // Set even when null, so a click on an unloaded row is ignored instead of sending the
        // previous item.
        transactionViewHolder.transaction = transaction;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, int n) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_transaction, recyclerView, false);
        // n records the id being looked up, so the exception below names the first one missing;
        // for example, if date_tv is absent the message ends with its resource name.
        n = R.id.amount_tv;
        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.amount_tv);
        if (textView != null) {
            n = R.id.date_tv;
            final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.date_tv);
            if (textView2 != null) {
                n = R.id.description_tv;
                final TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, R.id.description_tv);
                if (textView3 != null) {
                    n = R.id.payment_type;
                    final TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, R.id.payment_type);
                    if (textView4 != null) {
                        return new TransactionViewHolder(new FourViewBinding((ConstraintLayout)inflate, textView, textView2, textView3, textView4, 9));
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the row layout must contain all four ids.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    public final class TransactionViewHolder extends RecyclerView.ViewHolder
    {
        public Transaction transaction;
        public final FourViewBinding binding;
        
        public TransactionViewHolder(final FourViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder; because the listener reads the holder's transaction at
            // click time, it stays correct as the holder is rebound to other rows.
            binding.getRoot().setOnClickListener(new ItemClickListener(this, 0, TransactionAdapter.this));
        }
    }
    
    public static final class TransactionDiffCallback extends DiffUtil.ItemCallback<Transaction>
    {
        @Override
        public final boolean areContentsTheSame(final Transaction transaction, final Transaction transaction2) {
            // Null-safe equality through Transaction's equals; false makes the list rebind the
            // row.
            return kotlin.jvm.internal.Intrinsics.areEqual(transaction, transaction2);
        }
        
        @Override
        public final boolean areItemsTheSame(final Transaction transaction, final Transaction transaction2) {
            // Rows with the same id are treated as one record, so an edited transaction is rebound
            // in place rather than removed and reinserted.
            return kotlin.jvm.internal.Intrinsics.areEqual(transaction.getId(), transaction2.getId());
        }
    }
}
