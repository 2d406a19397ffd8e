package app.deposit;

import com.ellevel.android.ui.deposit.DepositFragment;

/**
 * DepositFragmentBase casts the result of generatedComponent() to this type to inject itself.
 */
public interface DepositFragmentInjector {
    void injectDepositFragment(DepositFragment fragment);
}
