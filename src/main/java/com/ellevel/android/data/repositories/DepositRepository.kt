/*
 * Sends deposit saves and deletions through coroutine classes that receive this repository, and
 * reads the deposit summary straight from the local database.
 */
package com.ellevel.android.data.repositories

import app.data.continuations.DeleteTransactionCoroutine
import app.data.continuations.DepositCoroutine
import com.ellevel.android.data.local.AppDatabase
import data.remote.base.BaseDataSource
import okhttp3.RequestBody
import remote.RemoteApi

/** Money in and out; the latest summary the server sent is kept in the local database. */
class DepositRepository(val api: RemoteApi, val database: AppDatabase) : BaseDataSource() {

    /** Saves a new deposit, or updates one when [endpoint] is "Updating". */
    suspend fun newDeposit(endpoint: String, request: RequestBody) = DepositCoroutine(this, endpoint, request)()

    suspend fun deleteDeposit(depositId: String) = DeleteTransactionCoroutine(this, depositId)()

    /**
     * Not a suspending function: it returns whatever the DAO's getAllDeposits returns, without
     * touching the network.
     */
    fun fetchDepositSummary() = database.summaryDao().getAllDeposits()
}
