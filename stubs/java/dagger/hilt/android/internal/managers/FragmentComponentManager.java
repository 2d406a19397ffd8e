// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager (Hilt is not
// taken, see README). It builds a fragment's component from its activity's component, which
// implements FragmentComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    public interface FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }

    public interface FragmentComponentBuilder {
        FragmentComponentBuilder fragment(Fragment fragment);

        Object build();
    }

    private final Fragment fragment;
    private volatile Object component;
    private final Object componentLock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    // Hilt first checks that the host is set and is a component manager and fails
                    // with a message; here a detached fragment gives a bare NullPointerException
                    // and any other host a ClassCastException.
                    component = ((FragmentComponentBuilderEntryPoint) ((GeneratedComponentManager<?>) fragment.getHost()).generatedComponent())
                            .fragmentComponentBuilder().fragment(fragment).build();
                }
            }
        }
        return component;
    }

    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
