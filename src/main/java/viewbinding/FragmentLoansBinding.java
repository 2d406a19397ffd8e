/*
 * Holds the loans screen's views, keeping the error, summary and no-result includes as nested
 * bindings; all fields are final and set once. It matches FragmentDepositBinding field for field,
 * except that the summary include is a FourViewBinding rather than a balance card and the root is
 * named root rather than rootView.
 */
package viewbinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.databinding.FourViewBinding;
import com.ellevel.android.databinding.SevenViewBinding;

import bindings.LayoutNoResultBinding;

/**
 * Views of fragment_loans, bound by LoansFragment: the error and no-result includes, the loan
 * summary include, the money-in and money-out buttons and the list.
 */
public final class FragmentLoansBinding {
   public final ConstraintLayout root;
   public final SevenViewBinding error;
   public final ProgressBar loading;
   /**
    * The loan summary's own views are read through this nested binding.
    */
   public final FourViewBinding summary;
   public final LinearLayoutCompat moneyInLayout;
   public final LinearLayoutCompat moneyOutLayout;
   public final LayoutNoResultBinding noResult;
   public final RecyclerView recyclerView;
   public final ConstraintLayout summaryLayout;

   /**
    * Unlike FragmentDepositBinding, error comes before the summary in the argument list.
    */
   public FragmentLoansBinding(ConstraintLayout root, SevenViewBinding error, ProgressBar loading, FourViewBinding summary, LinearLayoutCompat moneyInLayout, LinearLayoutCompat moneyOutLayout, LayoutNoResultBinding noResult, RecyclerView recyclerView, ConstraintLayout summaryLayout) {
      this.root = root;
      this.error = error;
      this.loading = loading;
      this.summary = summary;
      this.moneyInLayout = moneyInLayout;
      this.moneyOutLayout = moneyOutLayout;
      this.noResult = noResult;
      this.recyclerView = recyclerView;
      this.summaryLayout = summaryLayout;
   }
}
