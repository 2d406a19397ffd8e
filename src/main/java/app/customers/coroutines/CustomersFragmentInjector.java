package app.customers.coroutines;

/**
 * Implemented by the object that generatedComponent() returns; called at most once per fragment.
 */
public interface CustomersFragmentInjector {
    void inject(com.ellevel.android.ui.customers.CustomersFragment fragment);
}
