/*
 * Receives a take-loan fragment to inject; the base class gets it by casting its generated
 * component.
 */
package app.loans.ui;

import com.ellevel.android.ui.loans.TakeLoanFragment;

public interface TakeLoanInjector {
    void inject(TakeLoanFragment takeLoanFragment);
}
