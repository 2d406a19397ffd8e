/*
 * Runs as a LiveData builder block. It emits a loading state, deletes one customer through the
 * view model's repository, then emits the repository's result.
 */
package app.customers.coroutines

import androidx.lifecycle.LiveDataScope
import app.data.continuations.deleteCustomer
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.customers.CustomersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Deletes a customer on the server: loading first, then the server's answer. */
class DeleteCustomerBlock(
    private val viewModel: CustomersViewModel,
    private val customerId: String,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<Any?>>) {
        scope.emit(Result.loading())
        // The delete runs on the IO dispatcher. withContext then returns to the builder's context,
        // so both emits happen there.
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.deleteCustomer(customerId)
        }
        scope.emit(result)
    }
}
