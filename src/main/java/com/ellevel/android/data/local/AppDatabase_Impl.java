/*
 * The concrete Room database behind AppDatabase. It creates the Customer, DepositSummary and
 * LoanSummary tables, sets up the open helper, and hands out one DAO of each kind, created on
 * first request. The open-helper delegate creates the tables when the file is first made, sets up
 * invalidation tracking on every open, and forwards both events to any configured callbacks.
 * clearAllTables empties all three tables in one transaction and then compacts the file. The two
 * DAO getters lock the same object while creating their DAO.
 */
package com.ellevel.android.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CustomerDao;
import app.data.dao.CustomerDaoImpl;
import app.data.dao.SummaryDao;
import app.data.dao.SummaryDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile, so the unlocked check in the getters sees a DAO fully built by another thread.
     */
    private volatile CustomerDao customerDao;
    private volatile SummaryDao summaryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 and the identity string are what Room stores and compares on open, so
        // it can detect a file created from a different schema.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Customer rows are keyed by their text id, so two rows with the same id cannot
                // exist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The summary tables use AUTOINCREMENT ids, so every insert gets a new id and rows
                // build up until they are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DepositSummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `moneyInDollar` REAL NOT NULL, `moneyInShilling` REAL NOT NULL, `moneyOutDollar` REAL NOT NULL, `moneyOutShilling` REAL NOT NULL, `balanceShilling` REAL NOT NULL, `balanceDollar` REAL NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LoanSummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dollar` REAL NOT NULL, `shilling` REAL NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets a partly created schema still be dropped without an error.
                db.execSQL("DROP TABLE IF EXISTS `Customer`");
                db.execSQL("DROP TABLE IF EXISTS `DepositSummary`");
                db.execSQL("DROP TABLE IF EXISTS `LoanSummary`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs only when the file is first created, after createAllTables.
                for (Object callback : callbacks()) {
                    ((RoomDatabase.Callback) callback).onCreate(db);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialized with this
                // connection and before user callbacks see the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                for (Object callback : callbacks()) {
                    ((RoomDatabase.Callback) callback).onOpen(db);
                }
            }
        }, "ellevel-1");
        // The file name comes from the configuration, and the configured factory decides how
        // SQLite is opened.
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(callback)
                        .build());
    }

    private List callbacks() {
        // A null callback list becomes an empty one, so the loops in onCreate and onOpen run zero
        // times instead of throwing.
        return configuredCallbacks == null ? new ArrayList() : configuredCallbacks;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Lists every table, so queries on any of them can be observed for changes.
        return new Tracker(this, "Customer", "DepositSummary", "LoanSummary");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the deletes and VACUUM block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all.
            beginTransaction();
            db.execSQL("DELETE FROM `Customer`");
            db.execSQL("DELETE FROM `DepositSummary`");
            db.execSQL("DELETE FROM `LoanSummary`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even after a failure. It forces a full WAL checkpoint so the deletions are
            // written from the log into the database file, and closes the cursor at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                // VACUUM cannot run inside a transaction, so it is skipped while an outer
                // transaction is still open.
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // Both lists are empty: neither DAO needs type converters.
        converters.put(CustomerDao.class, new ArrayList<>());
        converters.put(SummaryDao.class, new ArrayList<>());
        return converters;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> specs) {
        // There are no automatic migrations at this schema version.
        return Arrays.asList();
    }

    @Override
    public CustomerDao customerDao() {
        // Double-checked creation: the first caller builds the DAO under the lock, and later
        // callers return the cached DAO without locking.
        if (customerDao == null) {
            synchronized (this) {
                if (customerDao == null) {
                    customerDao = new CustomerDaoImpl(this);
                }
            }
        }
        return customerDao;
    }

    @Override
    public SummaryDao summaryDao() {
        // Same pattern, locking on the same object as customerDao, so the two getters never create
        // DAOs at the same time.
        if (summaryDao == null) {
            synchronized (this) {
                if (summaryDao == null) {
                    summaryDao = new SummaryDaoImpl(this);
                }
            }
        }
        return summaryDao;
    }
}
