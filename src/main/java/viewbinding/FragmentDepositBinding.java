/*
 * Holds the deposit transactions screen's views, keeping the included balance card, error and
 * no-result layouts as nested bindings rather than single views. loading, error, noResult and
 * recyclerView are separate views, so whichever code shows one list state has to hide the others
 * itself. Fields are final and set once.
 */
package viewbinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.databinding.SevenViewBinding;

import bindings.LayoutNoResultBinding;

/**
 * Views of fragment_deposit_transactions: the balance card, the money in and out buttons, the
 * list with its loading, error and no-result views.
 */
public class FragmentDepositBinding {
   public final ConstraintLayout rootView;
   /**
    * The card's own views are read through this nested binding.
    */
   public final BalanceCardBinding depositSummary;
   public final SevenViewBinding error;
   public final ProgressBar loading;
   public final LinearLayoutCompat moneyInLayout;
   public final LinearLayoutCompat moneyOutLayout;
   public final LayoutNoResultBinding noResult;
   public final RecyclerView recyclerView;
   public final ConstraintLayout summaryLayout;

   /**
    * The arguments follow the field order one to one.
    */
   public FragmentDepositBinding(ConstraintLayout rootView, BalanceCardBinding depositSummary, SevenViewBinding error, ProgressBar loading, LinearLayoutCompat moneyInLayout, LinearLayoutCompat moneyOutLayout, LayoutNoResultBinding noResult, RecyclerView recyclerView, ConstraintLayout summaryLayout) {
      this.rootView = rootView;
      this.depositSummary = depositSummary;
      this.error = error;
      this.loading = loading;
      this.moneyInLayout = moneyInLayout;
      this.moneyOutLayout = moneyOutLayout;
      this.noResult = noResult;
      this.recyclerView = recyclerView;
      this.summaryLayout = summaryLayout;
   }
}
