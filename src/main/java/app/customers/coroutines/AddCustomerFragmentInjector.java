package app.customers.coroutines;

import com.ellevel.android.ui.customers.AddCustomerFragment;

/**
 * Implemented by the object that generatedComponent() returns; called at most once per fragment.
 */
public interface AddCustomerFragmentInjector {
    void injectFragment(AddCustomerFragment fragment);
}
