package searchui;

import com.ellevel.android.ui.search.SearchFragment;

/**
 * SearchFragmentBase casts the result of i() to this type to inject itself.
 */
public interface SearchFragmentInjector {
    void injectSearchFragment(SearchFragment fragment);
}
