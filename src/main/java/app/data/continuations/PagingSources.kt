/*
 * Builds paging sources for deposits, expenses and loans over the repositories' remote APIs and
 * database. The loan sources share one load routine: a subclass supplies only the page fetch, and
 * each answer's borrows total is written to the local database before its page is returned. Page
 * keys are page numbers starting at 1.
 */
package app.data.continuations

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.paging.DepositByPersonPagingSource
import app.paging.DepositTransactionsPagingSource
import app.paging.ExpensesTransactionsPagingSource
import com.ellevel.android.data.local.model.Filter
import com.ellevel.android.data.local.model.LoanTransaction
import com.ellevel.android.data.remote.response.LoanResponse
import com.ellevel.android.data.repositories.DepositRepository
import com.ellevel.android.data.repositories.LoanRepository
import errors.ServerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/** All deposits, newest first; the summary they come with is kept in the local database. */
fun depositsPagingSource(repository: DepositRepository) =
    DepositTransactionsPagingSource(null, repository.api, repository.database)

/** One customer's deposits and balance. */
fun customerDepositsPagingSource(customerId: String, repository: DepositRepository) =
    DepositByPersonPagingSource(customerId, repository.api, repository.database)

/** Builds a new expenses source each time the pager asks for one. */
class ExpensesPagingSourceFactory(private val repository: ExpensesRepository) :
        () -> ExpensesTransactionsPagingSource {
    // Each call makes a new source, because a pager needs a fresh one after every invalidation.
    override fun invoke() = ExpensesTransactionsPagingSource(repository.remoteApi)
}

/** Loans page by page from page 1; the borrows total of each answer replaces the stored one. */
abstract class LoanPagingSource(private val repository: LoanRepository) : PagingSource<Int, LoanTransaction>() {

    /**
     * Returns one page of loans for a page number. The number is the only paging input, so
     * LoadParams.loadSize is not passed on.
     */
    abstract suspend fun fetch(page: Int): LoanResponse

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LoanTransaction> {
        try {
            // A null key means a first load or a refresh with no anchor, and both start at page 1.
            val currentPage = params.key ?: 1
            val response = fetch(currentPage)
            // An error answer ends the load before the database is touched, so the stored total
            // stays as it was.
            if (response.isError) return LoadResult.Error(ServerException(response.message))
            val borrows = response.borrows
            // Clearing and inserting run on the IO dispatcher. When borrows is null, the stored
            // total is kept.
            withContext(Dispatchers.IO) {
                if (borrows != null) {
                    // The table is cleared first so that it holds only this answer's total, not
                    // one row per page loaded.
                    repository.database.summaryDao().clearLoans()
                    repository.database.summaryDao().insertLoan(borrows)
                }
            }
            // For example, page 1 with 10 items gives prevKey null and nextKey 2. Page 3 with no
            // items gives prevKey 2 and nextKey null, which ends the list.
            return LoadResult.Page(
                data = response.transactions,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (response.transactions.isEmpty()) null else currentPage + 1
            )
        } catch (e: IOException) {
            // Network failures and HTTP error answers become error results that the pager reports,
            // instead of escaping load; any other exception propagates.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    /**
     * A refresh resumes at the page nearest the visible anchor. If that page has prevKey 2 the key
     * is 3; otherwise a nextKey of 4 also gives 3. With no anchor it returns null, and the load
     * starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, LoanTransaction>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
}

/** All loans, or those a [filter] picks by period or dates. */
class LoansPagingSource(private val repository: LoanRepository, private val filter: Filter? = null) :
        LoanPagingSource(repository) {
    /**
     * Without a filter, all three filter arguments are null.
     */
    override suspend fun fetch(page: Int) =
        repository.remote.getLoanTransactions(page, filter?.byRange, filter?.startDate, filter?.endDate)
}

/** One customer's loans. */
class CustomerLoansPagingSource(private val customerId: String, private val repository: LoanRepository) :
        LoanPagingSource(repository) {
    /**
     * Pages through one customer's loans with no filter.
     */
    override suspend fun fetch(page: Int) = repository.remote.getLoansByCustomer(page, customerId)
}
