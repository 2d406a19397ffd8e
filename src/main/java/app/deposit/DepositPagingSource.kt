package app.deposit

import app.paging.DepositTransactionsPagingSource
import com.ellevel.android.data.local.model.Filter
import com.ellevel.android.data.repositories.DepositRepository

/** Deposits of the period or dates the [filter] picks; their summary replaces the stored one. */
fun DepositPagingSource(filter: Filter, repository: DepositRepository) =
    DepositTransactionsPagingSource(filter, repository.api, repository.database)
