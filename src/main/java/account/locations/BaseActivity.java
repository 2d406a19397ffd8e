/*
 * Gives the activity a dependency component, created once on first use, and a view model factory
 * that draws on that component. Fragments and entry point lookups reach the component through
 * generatedComponent(). getDefaultViewModelProviderFactory() gets its key set and builder through
 * an entry point lookup, and that lookup calls generatedComponent() first, so the component exists
 * before the factory needs it.
 */
package account.locations;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Hilt base of LoginActivity: builds the activity's component on first use, so its fragments get
 * theirs, and makes its view models through the component's factory.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // It is checked once without the lock for the common case and again under the lock. Two
        // threads racing on first use therefore create only one manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        DefaultViewModelFactories.InternalFactoryFactory factories = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        // View models named in the key set are built through the component's builder. Any other
        // view model falls back to the superclass's factory.
        return new HiltViewModelFactory(factories.keySet, super.getDefaultViewModelProviderFactory(), factories.viewModelComponentBuilder);
    }
}
