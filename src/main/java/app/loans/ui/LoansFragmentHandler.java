/*
 * Single-method callback that receives a LoansFragment to act on.
 */
package app.loans.ui;

import com.ellevel.android.ui.loans.LoansFragment;

public interface LoansFragmentHandler {
    void handle(LoansFragment loansFragment);
}
