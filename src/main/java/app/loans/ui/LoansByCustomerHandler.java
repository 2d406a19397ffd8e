/*
 * Single-method callback that receives a LoansByCustomerFragment to act on.
 */
package app.loans.ui;

import com.ellevel.android.ui.loans.LoansByCustomerFragment;

public interface LoansByCustomerHandler {
    void handle(LoansByCustomerFragment loansByCustomerFragment);
}
