// Stands for the store lambda of fragment-ktx's viewModels() that R8 placed under this minified
// name: b(owner, message) is the owner's view model store. Only the payment screens (left as they
// are) still call it.
package androidx.activity.result;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import livedata.FlowLiveDataHelper;

public final class c_2 {
    private c_2() {
    }

    public static ViewModelStore b(Lazy owner, String message) {
        return FlowLiveDataHelper.<ViewModelStoreOwner>ownerOf(owner).getViewModelStore();
    }
}
