/*
 * Zero-argument callback that makes a DepositFragment's deposit adapter retry its failed page
 * loads and returns Unit.
 */
package app.deposit;

import com.ellevel.android.ui.deposit.DepositFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DepositReloadAction extends Lambda implements Function0 {
    public final DepositFragment fragment;

    public DepositReloadAction(DepositFragment depositFragment) {
        super(0);
        this.fragment = depositFragment;
    }

    @Override
    public final Object invoke() {
        // retry acts only on loads in the Error state.
        this.fragment.depositAdapter.retry();
        return Unit.INSTANCE;
    }
}
