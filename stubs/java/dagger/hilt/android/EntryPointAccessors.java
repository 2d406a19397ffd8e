// Stand-in for Hilt's dagger.hilt.android.EntryPointAccessors (Hilt is not taken, see README):
// fromApplication(context, entryPoint) is the entry point on the application's component.
package dagger.hilt.android;

import android.content.Context;

import dagger.hilt.EntryPoints;

public final class EntryPointAccessors {
    private EntryPointAccessors() {
    }

    public static <T> T fromApplication(Context context, Class<T> entryPoint) {
        return EntryPoints.get(context.getApplicationContext(), entryPoint);
    }
}
