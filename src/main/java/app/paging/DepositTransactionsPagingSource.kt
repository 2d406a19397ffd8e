/*
 * Loads deposit transactions from the remote API page by page, narrowed by an optional filter's
 * range and dates, and when a successful response carries a summary, replaces the stored deposit
 * summary before returning the page. Server-flagged errors become ServerException results, and
 * getRefreshKey picks the page to reload near the scroll position.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.ellevel.android.data.local.AppDatabase
import com.ellevel.android.data.local.model.Deposit as DepositTransaction
import com.ellevel.android.data.local.model.Filter
import errors.ServerException
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.RemoteApi
import java.io.IOException

class DepositTransactionsPagingSource(
    private val filter: Filter?, private val service: RemoteApi, private val database: AppDatabase
) : PagingSource<Int, DepositTransaction>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DepositTransaction> {
        try {
            val currentPage = params.key ?: 1
            // With a null filter, the range and both dates are sent as null.
            val response = service.getDepositTransactions(
                currentPage, filter?.byRange, filter?.startDate, filter?.endDate
            )
            if (!response.isError) {
                val summary = response.summary
                withContext(Dispatchers.IO) {
                    if (summary != null) {
                        // Each page with a summary overwrites the stored one, so it reflects the
                        // latest page loaded.
                        database.summaryDao().clearDeposits()
                        database.summaryDao().insertDeposit(summary)
                    }
                }
                // prevKey is null only on page 1; a page with no transactions stops further
                // loading.
                return LoadResult.Page(
                    data = response.transactions,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (response.transactions.isEmpty()) null else currentPage + 1
                )
            } else {
                return LoadResult.Error(ServerException(response.message))
            }
        } catch (e: IOException) {
            // Only IOException and HttpException become error results; any other exception
            // propagates out of load.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DepositTransaction>): Int? {
        // Null when there is no anchor; otherwise it gives the anchor's page number, taken from
        // prevKey + 1 or nextKey - 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
