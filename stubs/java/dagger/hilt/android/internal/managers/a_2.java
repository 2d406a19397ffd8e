// Stands for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager (Hilt is not
// taken, see README) under its minified name: i() is generatedComponent(). It builds an activity's
// component from the application's component, which implements ActivityComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public final class a_2 implements qa.b_2 {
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

    public a_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object i() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = ((ActivityComponentBuilderEntryPoint) ((qa.b_2) activity.getApplication()).i())
                            .activityComponentBuilder().activity(activity).build();
                }
            }
        }
        return component;
    }
}
