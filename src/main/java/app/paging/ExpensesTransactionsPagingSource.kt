/*
 * Loads expense transactions from the remote API by 1-based page number for the Paging library,
 * without touching the local database; server-flagged errors and network or HTTP failures become
 * error results.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.ellevel.android.data.local.model.Transaction as ExpenseTransaction
import errors.ServerException
import retrofit2.HttpException
import remote.RemoteApi
import java.io.IOException

class ExpensesTransactionsPagingSource(
    private val service: RemoteApi
) : PagingSource<Int, ExpenseTransaction>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExpenseTransaction> {
        try {
            // A missing key means the first load, which requests page 1.
            val currentPage = params.key ?: 1
            val response = service.getExpenses(currentPage)
            if (!response.isError) {
                // Page 2 yields prevKey 1 and nextKey 3; an empty data list ends appending.
                return LoadResult.Page(
                    data = response.data,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (response.data.isEmpty()) null else currentPage + 1
                )
            } else {
                return LoadResult.Error(ServerException(response.message))
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ExpenseTransaction>): Int? {
        // Recovers the anchor page's number from its neighbours' keys, or returns null without an
        // anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
