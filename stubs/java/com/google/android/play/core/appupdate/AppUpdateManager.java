// Stands for com.google.android.play.core.appupdate.AppUpdateManager. No Play Store is here to ask: the
// getAppUpdateInfo task answers that the installed version is the newest.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A class made with new here; the library's is an interface returned by
 * AppUpdateManagerFactory.create.
 */
public final class AppUpdateManager {
    private final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        TaskCompletionSource<AppUpdateInfo> source = new TaskCompletionSource<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            source.setResult(new AppUpdateInfo(info.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
