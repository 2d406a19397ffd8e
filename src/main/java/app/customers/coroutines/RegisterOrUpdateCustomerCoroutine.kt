/*
 * Runs as a LiveData builder block. It emits loading, sends the customer body to the repository on
 * the IO dispatcher, and emits whatever the repository returns.
 */
package app.customers.coroutines

import androidx.lifecycle.LiveDataScope
import app.data.continuations.registerCustomer
import app.data.continuations.updateCustomer
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.customers.CustomersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * Sends a new customer ([action] "register") or an edited one ("update"): loading first, then the
 * server's answer.
 */
class RegisterOrUpdateCustomerCoroutine(
    private val action: String,
    private val viewModel: CustomersViewModel,
    private val customer: RequestBody,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<Any?>>) {
        scope.emit(Result.loading())
        val result = withContext(Dispatchers.IO) {
            // Only the exact string "update" edits a customer. Any other action registers a new
            // one; for example, "Update" with a capital U registers.
            if (action == "update") {
                viewModel.repository.updateCustomer(customer)
            } else {
                viewModel.repository.registerCustomer(customer)
            }
        }
        scope.emit(result)
    }
}
