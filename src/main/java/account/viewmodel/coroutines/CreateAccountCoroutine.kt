/*
 * Creates an account from a prebuilt request body and pushes a loading result, then the
 * repository's result, into a LiveDataScope. The class captures the view model and the body so the
 * work can be launched later as a liveData block.
 */
package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AccountViewModel.CreateAccountCoroutine(
    collector :LiveDataScope<Result<Any?>> ,
    account:RequestBody
){
    collector.emit(Result.loading())
    // withContext returns the repository's value, which becomes the second and final emission;
    // emit suspends until the LiveData holds it.
    collector.emit( withContext(Dispatchers.IO) { repository.createAccount(account) })
}

/** The liveData block the screen observes: runs CreateAccountCoroutine on the view model. */
class CreateAccountCoroutine(
    private val viewModel: AccountViewModel,
    private val account: RequestBody,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = viewModel.CreateAccountCoroutine(p1, account)
}
