/*
 * Each invoke makes a new income source over the repository's remote API, so the sources share the
 * API but start with no paging state.
 */
package data

import app.data.continuations.IncomeRepository
import app.paging.IncomeTransactionsPagingSource

/** Builds a new income source each time the pager asks for one. */
class IncomePagingSourceFactory(private val repository: IncomeRepository) :
        () -> IncomeTransactionsPagingSource {
    override fun invoke() = IncomeTransactionsPagingSource(repository.remoteApi)
}
