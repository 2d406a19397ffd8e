/*
 * Lets the fragment's generated component inject dependencies into DashboardFragment.
 */
package app.dashboard.ui;

public interface FragmentInjector {

    void inject(com.ellevel.android.ui.dashboard.DashboardFragment fragment);
}
