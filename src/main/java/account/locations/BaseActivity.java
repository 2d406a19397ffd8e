package account.locations;

import androidx.lifecycle.z0_2;

/**
 * Hilt base of LoginActivity: builds the activity's component on first use, so its fragments get
 * theirs, and makes its view models through the component's factory.
 */
public abstract class BaseActivity extends androidx.appcompat.app.c_2 implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final z0_2.b_2 p() {
        na.a_2.c_2 factories = dagger.hilt.EntryPoints.get(this, na.a_2.a_3.class).a();
        return new na.c_2(factories.a, super.p(), factories.b);
    }
}
