/*
 * Binds a balance card layout to typed references for its dollar and shilling balance, money-in
 * and money-out texts. bind walks the card's children in a fixed order and checks that every
 * required view exists, including labels and dividers it does not keep. Only then does it build
 * the binding. If any lookup fails, it stops and throws, naming the missing view.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class BalanceCardBinding {
   public final TextView balanceDollarText;
   public final TextView balanceShillingText;
   public final TextView moneyInDollarText;
   public final TextView moneyInShillingText;
   public final TextView moneyOutDollarText;
   /**
    * Typed as a plain View, so callers must cast it before setting text.
    */
   public final View moneyOutShillingText;
   public final ConstraintLayout rootView;


   public BalanceCardBinding(ConstraintLayout rootView, TextView balanceDollarText, TextView balanceLabel, TextView balanceShillingText, TextView moneyInDollarText, TextView moneyInShillingText, TextView moneyOutDollarText, TextView moneyOutLabel, TextView moneyOutShillingText) {
      this.rootView = rootView;
      this.balanceDollarText = balanceDollarText;
      this.balanceShillingText = balanceShillingText;
      this.moneyInDollarText = moneyInDollarText;
      this.moneyInShillingText = moneyInShillingText;
      this.moneyOutDollarText = moneyOutDollarText;
      this.moneyOutShillingText = moneyOutShillingText;
   }

   public static BalanceCardBinding bind(View view) {
      // id always holds the id of the lookup in progress, so after a failed lookup it names the
      // view that was missing.
      int id = R.id.balance_dollar_tv;
      TextView balanceDollarText = (TextView)ViewBindings.findChildViewById(view, R.id.balance_dollar_tv);
      if(balanceDollarText != null) {
         id = R.id.balance_lbl;
         TextView balanceLabel = (TextView)ViewBindings.findChildViewById(view, R.id.balance_lbl);
         if(balanceLabel != null) {
            id = R.id.balance_shilling_tv;
            TextView balanceShillingText = (TextView)ViewBindings.findChildViewById(view, R.id.balance_shilling_tv);
            if(balanceShillingText != null) {
               // The three dividers are only checked for presence; none is kept.
               id = R.id.divider;
               if(ViewBindings.findChildViewById(view, R.id.divider) != null) {
                  id = R.id.divider_one;
                  if(ViewBindings.findChildViewById(view, R.id.divider_one) != null) {
                     id = R.id.divider_two;
                     if(ViewBindings.findChildViewById(view, R.id.divider_two) != null) {
                        id = R.id.money_in_dollar_tv;
                        TextView moneyInDollarText = (TextView)ViewBindings.findChildViewById(view, R.id.money_in_dollar_tv);
                        if(moneyInDollarText != null) {
                           id = R.id.money_in_lbl;
                           // The money-in label must exist but is not passed to the binding, so
                           // removing it from the layout makes bind throw.
                           if((TextView)ViewBindings.findChildViewById(view, R.id.money_in_lbl) != null) {
                              id = R.id.money_in_shilling_tv;
                              TextView moneyInShillingText = (TextView)ViewBindings.findChildViewById(view, R.id.money_in_shilling_tv);
                              if(moneyInShillingText != null) {
                                 id = R.id.money_out_dollar_tv;
                                 TextView moneyOutDollarText = (TextView)ViewBindings.findChildViewById(view, R.id.money_out_dollar_tv);
                                 if(moneyOutDollarText != null) {
                                    id = R.id.money_out_lbl;
                                    TextView moneyOutLabel = (TextView)ViewBindings.findChildViewById(view, R.id.money_out_lbl);
                                    if(moneyOutLabel != null) {
                                       id = R.id.money_out_shilling_tv;
                                       TextView moneyOutShillingText = (TextView)ViewBindings.findChildViewById(view, R.id.money_out_shilling_tv);
                                       if(moneyOutShillingText != null) {
                                          // The root cast assumes the layout's top view is a
                                          // ConstraintLayout; any other root throws
                                          // ClassCastException.
                                          return new BalanceCardBinding((ConstraintLayout)view, balanceDollarText, balanceLabel, balanceShillingText, moneyInDollarText, moneyInShillingText, moneyOutDollarText, moneyOutLabel, moneyOutShillingText);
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
      }

      // Reached only when a lookup returned null. The message uses the full resource name of that
      // id, which is the first missing view in lookup order, and no later views are checked.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
