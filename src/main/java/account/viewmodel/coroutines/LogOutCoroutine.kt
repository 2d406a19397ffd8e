/*
 * Logs the user out through the repository, emitting a loading result and then the logout result
 * to a LiveDataScope. The call takes no input, so the class holds only the view model.
 */
package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AccountViewModel.LogOutCoroutine(
    collector :LiveDataScope<Result<Any?>> ,

    ){
    collector.emit(Result.loading())
    // If logOut throws, the exception leaves the block and no second value is emitted.
    collector.emit( withContext(Dispatchers.IO) { repository.logOut() } )
}

/** The liveData block the screen observes: runs LogOutCoroutine on the view model. */
class LogOutCoroutine(
    private val viewModel: AccountViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = viewModel.LogOutCoroutine(p1)
}
