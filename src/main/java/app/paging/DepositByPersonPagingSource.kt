/*
 * Loads one person's deposits from the remote API page by page, and when a successful response
 * carries a summary, replaces the stored deposit summary before returning the page. Server-flagged
 * errors and network or HTTP failures become error results.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.ellevel.android.data.local.AppDatabase
import com.ellevel.android.data.local.model.Deposit as DepositTransaction
import errors.ServerException
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.RemoteApi
import java.io.IOException

class DepositByPersonPagingSource(
    private val user: String, private val service: RemoteApi, private val database: AppDatabase
) : PagingSource<Int, DepositTransaction>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DepositTransaction> {
        try {
            // The first load has no key, so paging starts at page 1.
            val currentPage = params.key ?: 1
            val response = service.getDepositsByPerson(currentPage, user)
            if (!response.isError) {
                val summary = response.summary
                withContext(Dispatchers.IO) {
                    if (summary != null) {
                        // Clearing first keeps only the newest summary; both calls run on the IO
                        // dispatcher.
                        database.summaryDao().clearDeposits()
                        database.summaryDao().insertDeposit(summary)
                    }
                }
                // For page 3 this gives prevKey 2 and nextKey 4; an empty page ends forward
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
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DepositTransaction>): Int? {
        // An anchor page with prevKey 2 reloads page 3; page 1 has no prevKey, so it falls back to
        // nextKey 2 minus 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
