/*
 * Builds a paged deposit stream limited by a Filter and passes each emitted value to the
 * fragment's depositAdapter; FilterDepositTransactions wraps it so the fragment can launch it with
 * a chosen filter.
 */
package app.deposit

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.ellevel.android.data.local.model.Filter
import com.ellevel.android.ui.deposit.DepositFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/** Filter deposit transactions.
 *
 * @param filter local [Filter] obj
 * */
private suspend fun DepositFragment.filterDepositTransactions(filter: Filter){
  // Read once so the paging source factory and cachedIn share one view model.
  val vm = viewModel
  // Page size 2 gives a default first load of 6 items, maxSize 60 caps the items held, and each
  // invalidation builds a new DepositPagingSource.
  Pager(
    config = PagingConfig(pageSize = 2, prefetchDistance = 0, maxSize = 60),
    pagingSourceFactory = { DepositPagingSource(filter, vm.repository) }
  ).flow.cachedIn(vm.viewModelScope).collect { deposits ->
    depositAdapter.submitData(deposits)
  }
}

/** The launch block the fragment starts; it runs [filterDepositTransactions]. */
class FilterDepositTransactions(
  private val fragment: DepositFragment,
  private val filter: Filter,
  completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  /**
   * Ignores scope; it suspends while the cached flow keeps emitting.
   */
  override suspend fun invoke(scope: CoroutineScope) = fragment.filterDepositTransactions(filter)
}
