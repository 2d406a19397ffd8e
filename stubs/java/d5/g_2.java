// Stands for library helpers that R8 merged under one minified name: g and f are fragment-ktx's
// createViewModelLazy (with and without creation extras), c is the owner lambda of viewModels(),
// p is lifecycle-livedata-ktx's liveData {} builder, and l is Hilt's
// EntryPointAccessors.fromApplication (Hilt is not taken, see README). R8 merged commonmark's
// inline parser factory here too, which Markwon's renderHtml creates with new g_2().
package d5;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import livedata.FlowLiveDataHelper;

public final class g_2 {
    public g_2() {
    }

    public static ViewModelLazy g(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return FlowLiveDataHelper.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }

    public static ViewModelLazy f(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 factoryProducer) {
        return FlowLiveDataHelper.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    public static <T extends ViewModelStoreOwner> T c(Lazy owner) {
        return FlowLiveDataHelper.ownerOf(owner);
    }

    public static <T> LiveData<T> p(Function2 block) {
        return FlowLiveDataHelper.liveData(block);
    }

    public static <T> T l(Context context, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(context.getApplicationContext(), entryPoint);
    }
}
