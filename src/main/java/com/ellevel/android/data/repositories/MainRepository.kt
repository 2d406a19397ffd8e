/*
 * Gives update checks access to the API and to this build's version code, which is read from
 * BuildConfig when each instance is created.
 */
package com.ellevel.android.data.repositories

import com.ellevel.android.BuildConfig
import data.remote.base.BaseDataSource
import remote.RemoteApi
import app.data.continuations.checkUpdates as sendCheckUpdates

/** The app itself: update checks, feedback and the sign-up lists. */
class MainRepository(val remote: RemoteApi) : BaseDataSource() {

    val api: RemoteApi
        get() = remote

    val version = BuildConfig.VERSION_CODE

    suspend fun checkUpdates() = sendCheckUpdates()
}
