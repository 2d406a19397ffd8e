/*
 * Receives the store's update info. It opens the forced-update screen when both the server's
 * latest version and the version the store offers are ahead of this build.
 */
package app.update;

import android.content.Intent;

import com.ellevel.android.BuildConfig;
import com.ellevel.android.forceupdate.ForceUpdateActivity;
import com.ellevel.android.main.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Takes the store's answer about the app: when the store already offers the version the server
 * names as the latest, and it is newer than this build, the update screen opens.
 */
public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    public final int lastVersion;
    public final MainActivity activity;

    public UpdateCheckListener(int lastVersion, MainActivity activity) {
        this.lastVersion = lastVersion;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        // Both checks must hold. Example: VERSION_CODE 1, lastVersion 3 and the store offering 2
        // opens nothing, because the store cannot deliver version 3 yet.
        if (lastVersion > BuildConfig.VERSION_CODE && info.availableVersionCode() >= lastVersion) {
            activity.startActivity(new Intent(activity, ForceUpdateActivity.class));
        }
    }
}
