/*
 * Runs member injection once, when the activity's context first becomes available. The activity's
 * injected flag is set before injectActivity is called, so any later context callback returns
 * early and injection is not repeated.
 */
package app.main;

import com.ellevel.android.main.MainActivity;

public final class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityInjector(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;

        if (hiltBaseActivity.injected) {
            return;
        }

        hiltBaseActivity.injected = true;
        ((ActivityInjectionPoint) hiltBaseActivity.generatedComponent()).injectActivity((MainActivity) hiltBaseActivity);
    }
}
