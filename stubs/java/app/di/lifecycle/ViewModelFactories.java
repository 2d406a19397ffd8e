// Stands for Hilt's DefaultViewModelFactories under the alias names the fragment bases use
// (getFragmentFactory, create); both hand on to na.a_2.
package app.di.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return na.a_2.a(fragment, delegate);
    }

    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegate) {
        return na.a_2.a(fragment, delegate);
    }
}
