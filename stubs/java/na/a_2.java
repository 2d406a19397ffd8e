// Stands for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (Hilt is not
// taken, see README) under its minified name: a(fragment, delegate) is getFragmentFactory. The
// component of the activity or fragment implements a_3 (its ActivityEntryPoint / FragmentEntryPoint).
package na;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.z0_2;

import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    public static z0_2.b_2 a(Fragment fragment, ViewModelProvider.Factory delegate) {
        c_2 factories = dagger.hilt.EntryPoints.get(fragment, a_3.class).a();
        return new na.c_2(factories.a, delegate, factories.b);
    }

    public interface a_3 {
        c_2 a();
    }

    // InternalFactoryFactory: the class names of the Hilt view models and the builder of their
    // component.
    public static final class c_2 {
        public final Set<String> a;
        public final na.c_2.ViewModelComponentBuilder b;

        public c_2(Set<String> keys, na.c_2.ViewModelComponentBuilder builder) {
            this.a = keys;
            this.b = builder;
        }
    }
}
