/*
 * Shows one balance-sheet row in a RecyclerView from the single BalanceSheet passed at
 * construction. onCreateViewHolder inflates item_balance_sheet, checks that every required view
 * exists and wraps the amount views in an ItemBinding kept by the holder. onBindViewHolder then
 * writes six amounts, a dollar and a shilling figure for each of getCash(), getZaad() and
 * getEdahab(). Because getItemCount is fixed at 1, the position argument is never read.
 */
package app.dashboard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.R;
import com.ellevel.android.data.remote.response.BalanceSheet;

import kotlin.jvm.internal.Intrinsics;

import common.AppUtils;

import viewbinding.ItemBinding;

import androidx.viewbinding.ViewBindings;

public final class BalanceSheetAdapter extends RecyclerView.Adapter {

    /**
     * The reference is final, so showing a different sheet means building a new adapter.
     */
    public final BalanceSheet balanceSheet;

    public BalanceSheetAdapter(BalanceSheet balanceSheet) {
        // A null sheet fails here, reported under the parameter name "data", before any bind could
        // reach it.
        Intrinsics.checkNotNullParameter(balanceSheet, "data");
        this.balanceSheet = balanceSheet;
    }

    public final class BalanceSheetViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public BalanceSheetViewHolder(ItemBinding itemBinding) {
            super(itemBinding.rootView);
            this.binding = itemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        // There is one row only, so every bind reads the same BalanceSheet.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns BalanceSheetViewHolder.
        BalanceSheetViewHolder balanceSheetViewHolder = (BalanceSheetViewHolder) viewHolder;
        // Each amount is prefixed with its currency mark: "$" for dollar and "Sh " with a trailing
        // space for shilling. For example, if formatAmount returns "X", this field shows "$X".
        balanceSheetViewHolder.binding.text1.setText("$".concat(AppUtils.formatAmount(balanceSheet.getCash().getDollar())));
        balanceSheetViewHolder.binding.text2.setText("Sh ".concat(AppUtils.formatAmount(balanceSheet.getCash().getShilling())));
        // The textN field chosen for each group must match the view passed in that position to
        // ItemBinding in onCreateViewHolder, so change the two together.
        balanceSheetViewHolder.binding.text6.setText("$".concat(AppUtils.formatAmount(balanceSheet.getZaad().getDollar())));
        balanceSheetViewHolder.binding.text8.setText("Sh ".concat(AppUtils.formatAmount(balanceSheet.getZaad().getShilling())));
        balanceSheetViewHolder.binding.text3.setText("$".concat(AppUtils.formatAmount(balanceSheet.getEdahab().getDollar())));
        balanceSheetViewHolder.binding.text5.setText("Sh ".concat(AppUtils.formatAmount(balanceSheet.getEdahab().getShilling())));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_balance_sheet, recyclerView, false);
        // i2 is reassigned before each lookup, so when a lookup fails the exception below names
        // exactly the view that was not found.
        int i2 = R.id.cash_dollar_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cash_dollar_tv);
        if (textView != null) {
            i2 = R.id.cash_lbl;
            // cash_lbl is only checked for presence; unlike the other two labels, it is not passed
            // to the binding.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.cash_lbl)) != null) {
                i2 = R.id.cash_shilling_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.cash_shilling_tv);
                if (textView2 != null) {
                    i2 = R.id.divider_one;
                    // Both dividers must exist in the layout, but neither is kept.
                    if (ViewBindings.findChildViewById(inflate, R.id.divider_one) != null) {
                        i2 = R.id.divider_two;
                        if (ViewBindings.findChildViewById(inflate, R.id.divider_two) != null) {
                            i2 = R.id.edahab_dollar_tv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.edahab_dollar_tv);
                            if (textView3 != null) {
                                i2 = R.id.edahab_lbl;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.edahab_lbl);
                                if (textView4 != null) {
                                    i2 = R.id.edahab_shilling_tv;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.edahab_shilling_tv);
                                    if (textView5 != null) {
                                        i2 = R.id.zaad_dollar_tv;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.zaad_dollar_tv);
                                        if (textView6 != null) {
                                            i2 = R.id.zaad_lbl;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.zaad_lbl);
                                            if (textView7 != null) {
                                                i2 = R.id.zaad_shilling_tv;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.zaad_shilling_tv);
                                                if (textView8 != null) {
                                                    // This is reached only when all eleven lookups
                                                    // succeed. The root is cast to ConstraintLayout, so
                                                    // the layout's root must be one.
                                                    return new BalanceSheetViewHolder(new ItemBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here. For example, if edahab_lbl is absent, i2 still
        // equals R.id.edahab_lbl and the message ends with its resource name in
        // package:id/edahab_lbl form.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
