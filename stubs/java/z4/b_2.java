// Stands for com.google.android.play.core.appupdate.AppUpdateManager (a = getAppUpdateInfo). No Play
// Store is here to ask: the task answers that the installed version is the newest.
package z4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class b_2 {
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public Task<AppUpdateInfo> a() {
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
