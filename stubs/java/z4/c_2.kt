// Stands for androidx.room.CoroutinesRoom (room-ktx): s = execute, running a DAO callable off the
// caller's thread; o = createFlow, a flow that runs the callable again whenever one of its tables
// changes. R8 merged in Play Core's holder of the in-app update component: q is that component,
// made once by whoever first locks the class.
package z4

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

object c_2 {

    @JvmField
    var q: com.google.android.gms.internal.firebase_auth_api.vd? = null

    @JvmStatic
    suspend fun <R> s(db: RoomDatabase, callable: Callable<R>): R =
        if (db.isOpenInternal && db.inTransaction()) callable.call()
        else withContext(db.transactionExecutor.asCoroutineDispatcher()) { callable.call() }

    @JvmStatic
    fun <R> o(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> = channelFlow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tables) {
            override fun onInvalidated(tables: Set<String>) {
                changes.trySend(Unit)
            }
        }
        changes.trySend(Unit)
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            db.invalidationTracker.addObserver(observer)
            try {
                for (change in changes) send(callable.call())
            } finally {
                db.invalidationTracker.removeObserver(observer)
            }
        }
    }
}
