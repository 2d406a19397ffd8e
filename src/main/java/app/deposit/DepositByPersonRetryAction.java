/*
 * Zero-argument callback that tells a DepositByPersonFragment's deposit adapter to retry its
 * failed page loads.
 */
package app.deposit;

import com.ellevel.android.ui.deposit.DepositByPersonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DepositByPersonRetryAction extends Lambda implements Function0 {
    public final DepositByPersonFragment fragment;

    public DepositByPersonRetryAction(DepositByPersonFragment depositByPersonFragment) {
        super(0);
        this.fragment = depositByPersonFragment;
    }

    @Override
    public final Object invoke() {
        // Does the same as DepositByPersonReloadAction.
        this.fragment.depositAdapter.retry();
        return Unit.INSTANCE;
    }
}
