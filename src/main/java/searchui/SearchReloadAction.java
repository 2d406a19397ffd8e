/*
 * Each invoke calls retry on the fragment's adapter, read at call time, and returns Unit. The
 * class is not final because SearchRetryAction extends it.
 */
package searchui;

import com.ellevel.android.ui.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The retry of the search list's load-state header: it re-attempts the page loads that failed.
 */
public class SearchReloadAction extends Lambda implements Function0 {
    public final SearchFragment fragment;

    public SearchReloadAction(SearchFragment searchFragment) {
        super(0);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.adapter.retry();
        return Unit.INSTANCE;
    }
}
