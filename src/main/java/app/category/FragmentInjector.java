/*
 * Type that HiltFragmentBase casts its generated component to before calling inject, once per
 * fragment instance.
 */
package app.category;

public interface FragmentInjector {
    void inject(com.ellevel.android.ui.category.CategoryFragment fragment);
}
