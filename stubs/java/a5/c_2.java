// Stands for the Play Core provider of the AppUpdateManager (a = get), made once per provider.
package a5;

import android.content.Context;

public final class c_2 {
    private final Context context;
    private z4.b_2 manager;

    public c_2(Context context) {
        this.context = context;
    }

    public synchronized z4.b_2 a() {
        if (manager == null) {
            manager = new z4.b_2(context);
        }
        return manager;
    }
}
