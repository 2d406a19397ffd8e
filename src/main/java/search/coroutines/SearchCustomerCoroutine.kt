/*
 * Builds a fresh pager for one query and streams its pages into the fragment's adapter.
 */
package search.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.ellevel.android.ui.search.SearchFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun SearchFragment.searchCustomer(query:String){
    val model = getViewModel()
    val repository = model.repository
    // Pages hold two customers, and cachedIn shares loaded pages within the view model scope.
    Pager(PagingConfig(pageSize = 2,prefetchDistance = 0), pagingSourceFactory ={ CustomerPagingSource(repository,query)}).flow.cachedIn(model.viewModelScope).collectLatest {
        adapter.submitData(it)
    }
}
