/*
 * Reacts to LiveData values for MainActivity, and kind picks the behaviour. Kind 0 takes a Boolean
 * and, when it is true, starts observing the view model's updates with a kind-1 observer. Every
 * other kind takes a Result; on Success with a non-error UpdateResponse, it asks the Play
 * app-update manager for update info and passes the response's last version to
 * UpdateCheckListener. Each true value adds one more kind-1 observer.
 */
package app.main;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.ellevel.android.databinding.SixViewBinding;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import com.ellevel.android.data.remote.response.UpdateResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.main.MainActivity;

import e.u_2;

import app.update.UpdateCheckListener;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 handles the Boolean case, and any other value handles the
     * Result case.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
            {
                final MainActivity mainActivity = this.activity;
                Boolean it = (Boolean) obj;

                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");

                if (it.booleanValue()) {
                    // The activity is the lifecycle owner, so LiveData removes this kind-1
                    // observer when the activity is destroyed.
                    mainActivity.viewModel.getValue().updates.observe(mainActivity, new ActivityObserver(mainActivity, 1));
                }
                
                break;
            }
            default:
            {
                final MainActivity mainActivity = this.activity;
                Result result = (Result) obj;

                Intrinsics.checkNotNullParameter(mainActivity, "this$0");

                // Statuses other than Success reach the break below and have no effect.
                switch (result.getStatus()) {
                    case Success:
                        UpdateResponse response = (UpdateResponse) result.getSource();

                        // A null source or an error response stops the check before any update
                        // manager is fetched.
                        if (response == null || response.isError()) {
                            return;
                        }

                        int lastVersion = response.getLastVersion();

                        // The shared update component is created once and then reused.
                        SixViewBinding component;
                        // Locking on the class keeps two concurrent callers from both creating the
                        // component.
                        synchronized (z4.c_2.class) {
                            if (z4.c_2.q == null) {
                                u_2 builder = new u_2((Object) null);
                                Context applicationContext = mainActivity.getApplicationContext();
                                // Uses the activity itself as the context when
                                // getApplicationContext returns null.
                                ApplicationContextModule contextModule = new ApplicationContextModule(applicationContext == null ? mainActivity : applicationContext);
                                builder.r = contextModule;
                                z4.c_2.q = new SixViewBinding(contextModule);
                            }
                            component = z4.c_2.q;
                        }

                        com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = ((a5.c_2) component.w).get();

                        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(this)");

                        Task updateInfoTask = appUpdateManager.getAppUpdateInfo();

                        Intrinsics.checkNotNullExpressionValue(updateInfoTask, "appUpdateManager.appUpdateInfo");

                        // The listener runs only if the info task succeeds. A failed task never
                        // calls it.
                        updateInfoTask.addOnSuccessListener(new UpdateCheckListener(lastVersion, mainActivity));

                        return;
                }
                
                break;
            }
        }
    }
}
