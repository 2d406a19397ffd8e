/*
 * Shows one row of business figures in a RecyclerView from the Business passed at construction:
 * income, expenses and net income, each as a dollar and a shilling amount. onCreateViewHolder
 * inflates item_business and verifies its views before wrapping them in an ItemBinding.
 * onBindViewHolder then fills six text fields from the held Business. getItemCount is fixed at 1,
 * so the position is ignored.
 */
package app.dashboard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.R;
import com.ellevel.android.data.remote.response.Business;

import kotlin.jvm.internal.Intrinsics;

import common.AppUtils;

import viewbinding.ItemBinding;

import androidx.viewbinding.ViewBindings;

public final class BusinessAdapter extends RecyclerView.Adapter {

    /**
     * The reference is final; new figures need a new adapter.
     */
    public final Business business;

    public BusinessAdapter(Business business) {
        // A null Business fails here under the name "data", rather than later during a bind.
        Intrinsics.checkNotNullParameter(business, "data");
        this.business = business;
    }

    public final class BusinessViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public BusinessViewHolder(ItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // There is a single row, so every position binds the same Business.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast is valid because onCreateViewHolder only ever returns BusinessViewHolder.
        BusinessViewHolder viewHolder = (BusinessViewHolder) holder;
        // Dollar amounts get a "$" prefix and shilling amounts "Sh " with a space. For example, a
        // formatAmount result of "X" is shown as "Sh X" for shillings.
        viewHolder.binding.text4.setText("$".concat(AppUtils.formatAmount(business.getIncome().getDollar())));
        viewHolder.binding.text5.setText("Sh ".concat(AppUtils.formatAmount(business.getIncome().getShilling())));
        viewHolder.binding.text2.setText("$".concat(AppUtils.formatAmount(business.getExpenses().getDollar())));
        viewHolder.binding.text3.setText("Sh ".concat(AppUtils.formatAmount(business.getExpenses().getShilling())));
        // Net income is read from getNetIncome() as given; nothing here derives it from income and
        // expenses.
        viewHolder.binding.text6.setText("$".concat(AppUtils.formatAmount(business.getNetIncome().getDollar())));
        viewHolder.binding.text7.setText("Sh ".concat(AppUtils.formatAmount(business.getNetIncome().getShilling())));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_business, recyclerView, false);
        // i2 tracks the ID currently being looked up, so a failed lookup can be reported by name
        // below.
        int i2 = R.id.cash_lbl;
        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cash_lbl);
        if (textView != null) {
            i2 = R.id.divider_one;
            // The dividers and edahab_lbl are required to exist but are not passed to the binding,
            // while cash_lbl and zaad_lbl are.
            if (ViewBindings.findChildViewById(inflate, R.id.divider_one) != null) {
                i2 = R.id.divider_two;
                if (ViewBindings.findChildViewById(inflate, R.id.divider_two) != null) {
                    i2 = R.id.edahab_lbl;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.edahab_lbl)) != null) {
                        i2 = R.id.expenses_dollar_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.expenses_dollar_tv);
                        if (textView2 != null) {
                            i2 = R.id.expenses_shilling_tv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.expenses_shilling_tv);
                            if (textView3 != null) {
                                i2 = R.id.income_dollar_tv;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.income_dollar_tv);
                                if (textView4 != null) {
                                    i2 = R.id.income_shilling_tv;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.income_shilling_tv);
                                    if (textView5 != null) {
                                        i2 = R.id.net_income_dollar_tv;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.net_income_dollar_tv);
                                        if (textView6 != null) {
                                            i2 = R.id.net_income_shilling_tv;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.net_income_shilling_tv);
                                            if (textView7 != null) {
                                                i2 = R.id.zaad_lbl;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.zaad_lbl);
                                                if (textView8 != null) {
                                                    // This is reached only after all eleven lookups
                                                    // succeed. The inflated root must be a
                                                    // ConstraintLayout for the cast.
                                                    return new BusinessViewHolder(new ItemBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, 0));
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
        // Any missing view lands here. For example, if net_income_dollar_tv is absent, the message
        // names that ID's resource, and the lookups after it are never made.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
