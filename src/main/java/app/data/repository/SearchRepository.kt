package app.data.repository

import com.ellevel.android.data.local.AppDatabase

/** Customer search, run on the customers copied into the local database. */
class SearchRepository(val database: AppDatabase)
