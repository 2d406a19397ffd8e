/*
 * Logs in with credentials already packed into a request body, emitting a loading result and then
 * the repository's login result. The class binds the view model and the credentials, so the login
 * can start later when it is invoked with a LiveDataScope.
 */
package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AccountViewModel.LoginCoroutine(
    collector :LiveDataScope<Result<Any?>> ,
    credentials  :RequestBody
){
    // Loading always comes first, so an observer sees exactly two values when the call returns
    // normally.
    collector.emit(Result.loading())
    collector.emit( withContext(Dispatchers.IO) { repository.login(credentials) })
}

/** The liveData block the screen observes: runs LoginCoroutine on the view model. */
class LoginCoroutine(
    private val viewModel: AccountViewModel,
    private val credentials: RequestBody,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = viewModel.LoginCoroutine(p1, credentials)
}
