/*
 * Hilt's component is cast to SearchFragmentInjector. The cast to SearchFragment holds only when
 * this base is SearchFragment's superclass.
 */
package searchui;

import com.ellevel.android.ui.search.SearchFragment;

/** Hilt base of SearchFragment: injects it through its own injector. */
public abstract class SearchFragmentBase extends base.HiltFragment {
    @Override
    protected void inject(Object component) {
        ((SearchFragmentInjector) component).injectSearchFragment((SearchFragment) this);
    }

    public interface SearchFragmentInjector {
        void injectSearchFragment(SearchFragment fragment);
    }
}
