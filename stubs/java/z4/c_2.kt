// Stands for androidx.room.CoroutinesRoom under its minified name and hands on to room-ktx:
// s = execute, running a DAO callable off the caller's thread; o = createFlow, a flow that runs
// the callable again whenever one of its tables changes. R8 merged in Play Core's holder of the
// in-app update component: q is that component, made once by whoever first locks the class.
package z4

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

object c_2 {

    @JvmField
    var q: com.ellevel.android.databinding.SixViewBinding? = null

    @JvmStatic
    suspend fun <R> s(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, callable)

    @JvmStatic
    fun <R> o(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tables, callable)
}
