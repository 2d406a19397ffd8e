/*
 * Declares the one injection call that FragmentComponent implements for the per-customer deposits
 * fragment.
 */
package app.deposit;

import com.ellevel.android.ui.deposit.DepositByPersonFragment;

/**
 * DepositByPersonFragmentBase casts the result of generatedComponent() to this type to inject itself.
 */
public interface DepositByPersonFragmentInjector {
    void injectDepositByPersonFragment(DepositByPersonFragment fragment);
}
