/*
 * Asks the customers view model's repository to fetch customers on the IO dispatcher. The returned
 * value is dropped, so only the repository's side effects remain.
 */
package app.customers.coroutines

import app.data.continuations.getCustomers
import com.ellevel.android.ui.customers.CustomersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Copies the server's customers into the local database, which the customer list pages from. */
class FetchCustomersFromServerCoroutine(
    private val viewModel: CustomersViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until the fetch returns, so code after this block sees
        // it finished.
        withContext(Dispatchers.IO) {
            viewModel.repository.getCustomers()
        }
    }
}
