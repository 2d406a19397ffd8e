/*
 * Loads income transactions from the remote API by 1-based page number for the Paging library,
 * with no local caching; server-flagged errors and network or HTTP failures are returned as error
 * results instead of thrown.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.ellevel.android.data.local.model.Transaction as IncomeTransaction
import errors.ServerException
import retrofit2.HttpException
import remote.RemoteApi
import java.io.IOException

class IncomeTransactionsPagingSource(
    private val service: RemoteApi
) : PagingSource<Int, IncomeTransaction>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IncomeTransaction> {
        try {
            // There is no key on the initial load, so it starts at page 1.
            val currentPage = params.key ?: 1
            val response = service.getIncome(currentPage)
            if (!response.isError) {
                // Keys step by one around the current page; page 1 has no prevKey and empty data
                // has no nextKey.
                return LoadResult.Page(
                    data = response.data,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (response.data.isEmpty()) null else currentPage + 1
                )
            } else {
                // The server's message is carried in a ServerException.
                return LoadResult.Error(ServerException(response.message))
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, IncomeTransaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
