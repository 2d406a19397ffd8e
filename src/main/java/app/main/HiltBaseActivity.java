/*
 * Connects Hilt to an activity in three ways. The constructor registers an ActivityInjector so
 * that injection runs once the context is available. generatedComponent lazily builds one
 * ActivityComponentManager per activity. The default view-model factory is wrapped in a
 * HiltViewModelFactory.
 */
package app.main;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * ActivityInjector sets this flag before it injects, so a repeated context callback skips
     * injection.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        this.componentLock = new Object();
        // The listener is registered in the constructor so it is in place before the context first
        // becomes available.
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform factory stays as the fallback for view models outside keySet. Classes in
        // keySet go to Hilt's view-model component.
        androidx.lifecycle.ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();

        DefaultViewModelFactories.InternalFactoryFactory hiltViewModelFactory = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();

        return new HiltViewModelFactory(hiltViewModelFactory.keySet, baseFactory, hiltViewModelFactory.viewModelComponentBuilder);
    }
}
