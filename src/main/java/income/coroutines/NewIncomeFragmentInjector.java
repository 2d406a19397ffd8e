/*
 * Hilt entry point that injects members into NewIncomeFragment.
 */
package income.coroutines;

import com.ellevel.android.ui.income.NewIncomeFragment;

public interface NewIncomeFragmentInjector {

    void inject(NewIncomeFragment hiltNewIncomeFragment);
}
