/*
 * Hilt entry point that injects members into IncomeFragment.
 */
package income.coroutines;

import com.ellevel.android.ui.income.IncomeFragment;

public interface IncomeFragmentInjector {

    void inject(IncomeFragment hiltIncomeFragment);
}
