/*
 * Feeds every paging snapshot from the fragment's view model into its adapter; the launch scope
 * passed in goes unused.
 */
package search.coroutines

import com.ellevel.android.ui.search.SearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * collectLatest cancels handling of an older snapshot once a newer one arrives.
 */
suspend fun SearchFragment.fetchCustomers() = getViewModel().customers.collectLatest {
    adapter.submitData(it)
}

/** The launch block SearchFragment starts; it runs [fetchCustomers]. */
class FetchCustomersCoroutine(
    private val fragment: SearchFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.fetchCustomers()
}
