/*
 * Zero-argument callback that asks a DepositByPersonFragment's paged deposit adapter to retry,
 * then returns Unit.
 */
package app.deposit;

import com.ellevel.android.ui.deposit.DepositByPersonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DepositByPersonReloadAction extends Lambda implements Function0 {
    public final DepositByPersonFragment fragment;

    public DepositByPersonReloadAction(DepositByPersonFragment depositByPersonFragment) {
        super(0);
        this.fragment = depositByPersonFragment;
    }

    @Override
    public final Object invoke() {
        // retry reissues only the loads whose state is Error; when nothing failed it does nothing.
        this.fragment.depositAdapter.retry();
        return Unit.INSTANCE;
    }
}
