package app.main;

import androidx.lifecycle.z0_2;

public abstract class HiltBaseActivity extends androidx.appcompat.app.c_2 implements qa.b_2 {
    /**
     * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock;
    /**
     * Set by ActivityInjector before injecting, so repeated callbacks skip injection.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        this.componentLock = new Object();
        F(new ActivityInjector(this));
    }

    @Override
    public final Object i() {
        // Double-checked locking so the component manager is created only once.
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
        androidx.lifecycle.ViewModelProvider.Factory baseFactory = super.p();

        na.a_2.c_2 hiltViewModelFactory = ((na.a_2.a_3) a6.a_2.L(na.a_2.a_3.class, this)).a();

        return new na.c_2(hiltViewModelFactory.a, baseFactory, hiltViewModelFactory.b);
    }
}
