// Stand-in for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule (Hilt is not
// taken, see README): holds the application context (applicationContext).
package dagger.hilt.android.internal.modules;

import android.content.Context;

public final class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
