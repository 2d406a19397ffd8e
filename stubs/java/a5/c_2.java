// Stands for the Play Core provider of the AppUpdateManager (get), made once per provider.
package a5;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class c_2 {
    private final Context context;
    private AppUpdateManager manager;

    public c_2(Context context) {
        this.context = context;
    }

    public synchronized AppUpdateManager get() {
        if (manager == null) {
            manager = new AppUpdateManager(context);
        }
        return manager;
    }
}
