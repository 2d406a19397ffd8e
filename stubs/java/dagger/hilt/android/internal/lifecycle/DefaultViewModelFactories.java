// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (Hilt is not
// taken, see README): getFragmentFactory(fragment, delegate). The component of the activity
// implements ActivityEntryPoint, that of a fragment FragmentEntryPoint.
package dagger.hilt.android.internal.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;

import java.util.Set;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        InternalFactoryFactory factories = EntryPoints.get(fragment, FragmentEntryPoint.class).getHiltInternalFactoryFactory();
        return new HiltViewModelFactory(factories.keySet, delegate, factories.viewModelComponentBuilder);
    }

    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public interface FragmentEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    // The class names of the Hilt view models and the builder of their component.
    public static final class InternalFactoryFactory {
        public final Set<String> keySet;
        public final HiltViewModelFactory.ViewModelComponentBuilder viewModelComponentBuilder;

        public InternalFactoryFactory(Set<String> keySet, HiltViewModelFactory.ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }
    }
}
