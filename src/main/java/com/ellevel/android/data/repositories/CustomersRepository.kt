package com.ellevel.android.data.repositories

import com.ellevel.android.data.local.AppDatabase
import data.remote.base.BaseDataSource
import remote.RemoteApi

/** The business's customers: kept on the server and copied into the local database. */
class CustomersRepository(val remote: RemoteApi, val database: AppDatabase) : BaseDataSource()
