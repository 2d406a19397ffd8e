/*
 * Only the type is new. invoke is inherited, so it retries on the same fragment's adapter.
 */
package searchui;

import com.ellevel.android.ui.search.SearchFragment;

/**
 * The retry of the search list's load-state footer; it does what the header's does.
 */
public final class SearchRetryAction extends SearchReloadAction {
    public SearchRetryAction(SearchFragment searchFragment) {
        super(searchFragment);
    }
}
