// Stands for the view model and live data helpers of fragment-ktx and lifecycle-livedata-ktx under
// the alias names the app uses: FragmentViewModelLazyKt.createViewModelLazy (and the owner lambda
// of viewModels()), CoroutineLiveDataKt.liveData, and Navigation.findNavController(view). Only the
// payment screens and the purchase lines of ClickDispatcher (left as they are) still call it.
package livedata;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import navigation.NavigationUtils;

public class FlowLiveDataHelper {
    protected FlowLiveDataHelper() {
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }

    public static ViewModelLazy createViewModelLazyWithExtras(Fragment fragment, KClass viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    // The owner as the type the caller holds it by.
    @SuppressWarnings("unchecked")
    public static <T extends ViewModelStoreOwner> T ownerOf(Lazy owner) {
        return (T) owner.getValue();
    }

    public static <T extends ViewModelStoreOwner> T resolveOwner(Lazy owner) {
        return ownerOf(owner);
    }

    public static <T> LiveData<T> liveData(Function2 block) {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
    }

    public static <T> LiveData<T> asLiveData(Function2 block) {
        return liveData(block);
    }

    public static navigation.Navigator findNavigator(View view) {
        return NavigationUtils.findNavController(view);
    }
}
