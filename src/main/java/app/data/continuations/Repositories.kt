/*
 * Groups the app's remote-backed repositories; each holds the RemoteApi and inherits
 * BaseDataSource. IncomeRepository forwards to top-level functions imported under other names.
 * Inside the class, a call by the plain name would resolve to the member itself.
 */
package app.data.continuations

import data.remote.base.BaseDataSource
import remote.RemoteApi
import app.data.continuations.newIncome as sendNewIncome
import app.data.continuations.updateIncome as sendUpdateIncome

/** The business's staff users. */
class UsersRepository(val remoteApi: RemoteApi) : BaseDataSource()

/**
 * Holds only the API, which ExpensesPagingSourceFactory reads to build expense sources.
 */
class ExpensesRepository(val remoteApi: RemoteApi) : BaseDataSource()

class IncomeRepository(val remoteApi: RemoteApi) : BaseDataSource() {

    suspend fun newIncome(income: okhttp3.RequestBody) = sendNewIncome(income)

    suspend fun updateIncome(income: okhttp3.RequestBody) = sendUpdateIncome(income)

    /**
     * Builds a delete call for this repository and id, then invokes it at once.
     */
    suspend fun deleteIncome(incomeId: String) = DeleteIncomeCoroutine(this, incomeId)()
}

/** Income and expense categories. */
class CategoryRepository(val remoteApi: RemoteApi) : BaseDataSource() {

    /**
     * Another name for remoteApi; both return the same object.
     */
    val remote: RemoteApi
        get() = remoteApi
}

/** The business's own details. */
class BusinessRepository(val remoteApi: RemoteApi) : BaseDataSource()

/**
 * fetchDashboard hands the dashboard request to BaseDataSource's safeApiCall and returns its
 * result.
 */
class DashboardRepository(val remoteApi: RemoteApi) : BaseDataSource() {

    /** The business's totals and balance sheet. */
    suspend fun fetchDashboard() = safeApiCall { remoteApi.dashboard() }
}
