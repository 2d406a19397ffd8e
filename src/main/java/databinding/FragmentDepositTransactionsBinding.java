/*
 * Adds nothing to FragmentDepositBinding: its one constructor passes every argument through
 * unchanged, so it can stand wherever a FragmentDepositBinding is expected.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.databinding.SevenViewBinding;

import bindings.LayoutNoResultBinding;
import viewbinding.BalanceCardBinding;
import viewbinding.FragmentDepositBinding;

/**
 * The name DepositFragment builds its binding under; the views are FragmentDepositBinding's.
 */
public final class FragmentDepositTransactionsBinding extends FragmentDepositBinding {
   /**
    * Arguments go on in the superclass's order. The two ConstraintLayouts, or the two
    * LinearLayoutCompats, would still compile if swapped, so keep them aligned.
    */
   public FragmentDepositTransactionsBinding(ConstraintLayout rootView, BalanceCardBinding depositSummary, SevenViewBinding error, ProgressBar loading, LinearLayoutCompat moneyInLayout, LinearLayoutCompat moneyOutLayout, LayoutNoResultBinding noResult, RecyclerView recyclerView, ConstraintLayout summaryLayout) {
      super(rootView, depositSummary, error, loading, moneyInLayout, moneyOutLayout, noResult, recyclerView, summaryLayout);
   }
}
