// Stands for the view-binding, bundle and navigation helpers under the alias name that the payment
// screens and ClickDispatcher's plan case (left as they are) still call: findView and
// findChildViewById are ViewBindings.findChildViewById, bundleOf(KeyValue...) is
// androidx.core.os.bundleOf, findNavController(view) is Navigation.findNavController wrapped as a
// Navigator (livedata.FlowLiveDataHelper.findNavigator hands it on).
package navigation;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

public class NavigationUtils {
    protected NavigationUtils() {
    }

    public static Navigator findNavController(View view) {
        return new Navigator(Navigation.findNavController(view));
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

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
