/*
 * Declares the one call through which a NewExpenseFragment gets its dependencies from the
 * component cast to this type.
 */
package expenses;

import com.ellevel.android.ui.expenses.NewExpenseFragment;

/**
 * Cast from the component returned by generatedComponent(). It is called at most once per fragment instance.
 */
public interface NewExpenseFragmentInjector {
    void injectFragment(NewExpenseFragment fragment);
}
