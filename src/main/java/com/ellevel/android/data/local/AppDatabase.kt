/*
 * Declares the two DAO accessors; the concrete database subclass creates each DAO the first time
 * it is requested.
 */
package com.ellevel.android.data.local

import app.data.dao.CustomerDao
import app.data.dao.SummaryDao

/**
 * The app's Room database "database": the customers copied from the server and the latest deposit
 * and loan summaries. AppComponent builds it through the generated AppDatabase_Impl.
 */
abstract class AppDatabase : i1.ConfigurableRoomDatabase() {

    abstract fun customerDao(): CustomerDao

    abstract fun summaryDao(): SummaryDao
}
