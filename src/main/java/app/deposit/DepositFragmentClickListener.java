/*
 * Click handler shared by DepositFragment views, with kind choosing the action. Kinds 0 and 1 open
 * the make-deposit destination with a deposit_type argument of "cashin" or "cashout". Any other
 * kind retries the fragment's failed deposit page loads.
 */
package app.deposit;

import android.view.View;

import com.ellevel.android.R;
import com.ellevel.android.ui.deposit.DepositFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

public final class DepositFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final DepositFragment fragment;

    public DepositFragmentClickListener(DepositFragment depositFragment, int kind) {
        this.kind = kind;
        this.fragment = depositFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        DepositFragment depositFragment = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                // findNavController looks up from the fragment to its NavHostFragment and throws
                // IllegalStateException if none is found.
                NavHostFragment.findNavController(depositFragment).navigate(R.id.makeDepositFragment, BundleKt.bundleOf(new Pair<>("deposit_type", "cashin")));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                NavHostFragment.findNavController(depositFragment).navigate(R.id.makeDepositFragment, BundleKt.bundleOf(new Pair<>("deposit_type", "cashout")));
                return;
            }
            // Reached by every kind other than 0 and 1, for example 2.
            default: {
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                depositFragment.depositAdapter.retry();
                return;
            }
        }
    }
}
