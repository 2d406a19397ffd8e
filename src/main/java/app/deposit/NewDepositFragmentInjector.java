package app.deposit;

import com.ellevel.android.ui.deposit.NewDepositFragment;

/**
 * NewDepositFragmentBase casts the result of generatedComponent() to this type to inject itself.
 */
public interface NewDepositFragmentInjector {
    void injectNewDepositFragment(NewDepositFragment fragment);
}
