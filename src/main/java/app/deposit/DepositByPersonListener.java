/*
 * Single-method callback that receives a DepositByPersonFragment.
 */
package app.deposit;

import com.ellevel.android.ui.deposit.DepositByPersonFragment;

public interface DepositByPersonListener {
    void accept(DepositByPersonFragment depositByPersonFragment);
}
