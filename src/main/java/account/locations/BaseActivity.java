package account.locations;

import androidx.lifecycle.z0_2;

/**
 * Hilt base of LoginActivity: builds the activity's component on first use, so its fragments get
 * theirs, and makes its view models through the component's factory.
 */
public abstract class BaseActivity extends androidx.appcompat.app.c_2 implements qa.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object i() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public final z0_2.b_2 p() {
        na.a_2.c_2 factories = ((na.a_2.a_3) a6.a_2.L(na.a_2.a_3.class, this)).a();
        return new na.c_2(factories.a, super.p(), factories.b);
    }
}
