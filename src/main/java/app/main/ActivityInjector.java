package app.main;

import com.ellevel.android.main.MainActivity;

public final class ActivityInjector implements b.b_2 {
    public final HiltBaseActivity activity;

    public ActivityInjector(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void a() {
        HiltBaseActivity hiltBaseActivity = this.activity;

        // Injection runs at most once per activity, even if this callback fires again.
        if (hiltBaseActivity.injected) {
            return;
        }

        hiltBaseActivity.injected = true;
        ((ActivityInjectionPoint) hiltBaseActivity.generatedComponent()).injectActivity((MainActivity) hiltBaseActivity);
    }
}
