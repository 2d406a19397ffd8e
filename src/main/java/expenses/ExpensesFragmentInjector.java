package expenses;

import com.ellevel.android.ui.expenses.ExpensesFragment;

/**
 * Cast from the component returned by generatedComponent(). It is called at most once per fragment instance.
 */
public interface ExpensesFragmentInjector {
    void injectFragment(ExpensesFragment fragment);
}
