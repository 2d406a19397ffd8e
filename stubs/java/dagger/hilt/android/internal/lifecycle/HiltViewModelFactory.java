// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (Hilt is not
// taken, see README): view models named in the key set are built through a view model component,
// the others by the delegate factory. createInternal(activity, delegate) builds one from the
// activity's entry point (what androidx.hilt.navigation's HiltViewModelFactory.create(context,
// backStackEntry) calls with the entry's default factory).
package dagger.hilt.android.internal.lifecycle;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public interface ViewModelComponentBuilder {
        ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

        Object build();
    }

    // Implemented by the component that ViewModelComponentBuilder.build() returns.
    public interface ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }

    private final Set<String> keys;
    private final ViewModelProvider.Factory delegate;
    private final ViewModelComponentBuilder builder;

    public HiltViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    public static ViewModelProvider.Factory createInternal(Activity activity, ViewModelProvider.Factory delegateFactory) {
        DefaultViewModelFactories.InternalFactoryFactory factories = EntryPoints.get(activity, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        return new HiltViewModelFactory(factories.keySet, delegateFactory, factories.viewModelComponentBuilder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!keys.contains(modelClass.getName())) {
            return delegate.create(modelClass, extras);
        }
        Object component = builder.savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras)).build();
        // A class name in the key set with no entry in the map gives a bare NullPointerException
        // here, unlike Hilt, which throws IllegalStateException naming the missing view model.
        return (T) ((ViewModelFactoriesEntryPoint) component).getHiltViewModelMap().get(modelClass.getName()).get();
    }
}
