package search.coroutines

import com.ellevel.android.ui.search.SearchFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest drops an older page set's submission when a newer one arrives.
 */
suspend fun SearchFragment.fetchCustomers() = getViewModel().customers.collectLatest {
    adapter.submitData(it)
}
