/*
 * Collects the customers view model's paging flow for as long as the calling scope runs, and
 * passes each emission to the fragment's paging adapter.
 */
package app.customers.coroutines

import androidx.paging.PagingData
import com.ellevel.android.data.local.model.Customer
import com.ellevel.android.ui.customers.CustomersFragment
import com.ellevel.android.ui.customers.CustomersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Hands each page set of the view model's customers to the list's adapter. */
class FetchCustomersCoroutine(
    private val fragment: CustomersFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * submitData suspends until the adapter gets its next submission, so collectLatest cancels a
     * pending call as soon as a newer page set arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as CustomersViewModel).uiState.collectLatest {
            @Suppress("UNCHECKED_CAST")
            fragment.pagingAdapter.submitData(it as PagingData<Customer>)
        }
    }
}
