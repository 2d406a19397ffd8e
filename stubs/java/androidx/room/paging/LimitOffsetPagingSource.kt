// Stands for androidx.room.paging.LimitOffsetPagingSource (room-paging): pages a DAO query with
// LIMIT/OFFSET, keyed by offset, and invalidates itself when one of its tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

abstract class LimitOffsetPagingSource<T : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, T>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    abstract fun convertRows(cursor: Cursor): List<T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
                db.invalidationTracker.refreshVersionsSync()
            }
            val key = params.key ?: 0
            val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
            val offset = if (params is LoadParams.Prepend) key - limit else key
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset", sourceQuery.argCount
            )
            query.copyArgumentsFrom(sourceQuery)
            val rows = try {
                db.query(query).use { convertRows(it) }
            } finally {
                query.release()
            }
            // Unlike room-paging, no row count is taken, so itemsBefore and itemsAfter stay
            // unknown and a full last page still gets a next key: 40 rows in pages of 20 end after
            // an empty load at 40.
            if (invalid) LoadResult.Invalid() else LoadResult.Page(
                data = rows,
                prevKey = if (offset > 0) offset else null,
                nextKey = if (rows.size < limit) null else offset + rows.size
            )
        }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
