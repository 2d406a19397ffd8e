// Stands for fragment-ktx's FragmentViewModelLazyKt under the alias name the password screens use;
// its members are livedata.FlowLiveDataHelper's.
package viewmodels;

public final class FragmentViewModels extends livedata.FlowLiveDataHelper {
    private FragmentViewModels() {
    }
}
