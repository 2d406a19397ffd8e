package app.ui.home;

import com.ellevel.android.ui.home.HomeFragment;

/**
 * Injects the dependencies of a {@link HomeFragment}.
 */
public interface HomeFragmentInjector {
    /**
     * Runs at most once per fragment instance, guarded by HiltHomeFragment's injected flag.
     */
    void inject(HomeFragment fragment);
}
