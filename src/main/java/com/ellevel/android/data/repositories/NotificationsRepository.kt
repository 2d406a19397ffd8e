/*
 * Fetches notifications through a coroutine class that receives this repository, and returns that
 * class's result.
 */
package com.ellevel.android.data.repositories

import app.data.continuations.NotificationsCoroutine
import data.remote.base.BaseDataSource
import remote.RemoteApi

class NotificationsRepository(val api: RemoteApi) : BaseDataSource() {

    suspend fun fetchNotifications() = NotificationsCoroutine(this)()
}
