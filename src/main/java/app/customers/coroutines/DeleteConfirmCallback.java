/*
 * Receives the answer of the delete-confirmation dialog as a Boolean. On true, it deletes the
 * fragment's customer by id through a coroutine-backed LiveData, whose result goes to a
 * CallbackDispatcher bound to the fragment.
 */
package app.customers.coroutines;

import com.ellevel.android.data.local.model.Customer;
import com.ellevel.android.ui.customers.AddCustomerFragment;
import com.ellevel.android.ui.customers.CustomersViewModel;

import app.dispatch.CallbackDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeleteConfirmCallback extends Lambda implements Function1 {

    public final AddCustomerFragment fragment;

    public DeleteConfirmCallback(AddCustomerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object something) {
        boolean confirmed = ((Boolean) something).booleanValue();
        // A false answer does nothing but return Unit.
        if (confirmed) {
            CustomersViewModel viewModel = (CustomersViewModel) fragment.customersViewModel.getValue();
            Customer customer = fragment.customer;
            // Throws if the fragment's customer was never set.
            if (customer == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customer");
                throw null;
            }
            String customerId = customer.getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerId, "customerId");
            // The liveData builder runs DeleteCustomerBlock only while observed. Observing with
            // the view lifecycle owner stops delivery once the fragment's view is destroyed.
            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new DeleteCustomerBlock(viewModel, customerId, null)).observe(
                    fragment.getViewLifecycleOwner(),
                    new CallbackDispatcher(27, fragment));
        }
        return kotlin.Unit.INSTANCE;
    }
}
