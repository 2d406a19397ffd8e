// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager (Hilt is not
// taken, see README). It builds an activity's component from the application's component, which
// implements ActivityComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }

    public interface ActivityComponentBuilder {
        ActivityComponentBuilder activity(Activity activity);

        Object build();
    }

    private final Activity activity;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    // Built straight from the application's component, unlike Hilt, which builds
                    // it from the activity's retained component and throws IllegalStateException
                    // when the application is not a Hilt one.
                    component = ((ActivityComponentBuilderEntryPoint) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent())
                            .activityComponentBuilder().activity(activity).build();
                }
            }
        }
        return component;
    }
}
