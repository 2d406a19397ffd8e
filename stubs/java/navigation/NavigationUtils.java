// Stands for the navigation, view-binding, bundle and coroutine-scope helpers of several libraries
// under the alias names the app uses: NavHostFragment.findNavController /
// Navigation.findNavController, ViewBindings.findChildViewById, androidx.core.os.bundleOf,
// lifecycleScope, viewModelScope, and Hilt's HiltViewModelFactory.create for a back stack entry.
package navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public class NavigationUtils {
    protected NavigationUtils() {
    }

    public static d1.i_2 findNavController(Fragment fragment) {
        return new d1.i_2(NavHostFragment.findNavController(fragment));
    }

    public static d1.i_2 findNavController(Activity activity, int viewId) {
        return new d1.i_2(Navigation.findNavController(activity, viewId));
    }

    public static d1.i_2 findNavController(View view) {
        return new d1.i_2(Navigation.findNavController(view));
    }

    public static d1.i_2 navigate(Fragment fragment) {
        return findNavController(fragment);
    }

    public static d1.i_2 findNavigator(Fragment fragment) {
        return findNavController(fragment);
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    // The tuples.KeyValue pairs handed to bundleOf as kotlin.Pair.
    @SafeVarargs
    public static Bundle bundleOf(tuples.KeyValue<String, ?>... pairs) {
        Pair<String, ?>[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(kotlinPairs);
    }

    @SafeVarargs
    public static Bundle toBundle(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getViewLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // Hilt's HiltViewModelFactory.create(context, entry): the activity's Hilt view models, with
    // the back stack entry's own factory for the others.
    public static ViewModelProvider.Factory createViewModelFactory(Context context, NavBackStackEntry entry) {
        Activity activity = (Activity) dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context);
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory factories = dagger.hilt.EntryPoints.get(activity, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        return new dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(factories.keySet, entry.entry.getDefaultViewModelProviderFactory(), factories.viewModelComponentBuilder);
    }

    public static ViewModelProvider.Factory createBackStackFactory(Context context, NavBackStackEntry entry) {
        return createViewModelFactory(context, entry);
    }
}
