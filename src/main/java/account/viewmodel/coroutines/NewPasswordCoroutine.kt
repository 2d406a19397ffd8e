/*
 * Submits new passwords, packed into one request body, to the repository and streams a loading
 * result and then its result to LiveData. The class binds the view model and the body and forwards
 * both to the extension when it is invoked.
 */
package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AccountViewModel.NewPasswordCoroutine(
    collector :LiveDataScope<Result<Any?>> ,
    passwords : RequestBody
){
    collector.emit(Result.loading())
    // No check is made on the body here; it goes to the repository as given, inside the IO
    // dispatcher.
    collector.emit( withContext(Dispatchers.IO) { repository.newPassword(passwords) })
}

/** The liveData block the screen observes: runs NewPasswordCoroutine on the view model. */
class NewPasswordCoroutine(
    private val viewModel: AccountViewModel,
    private val passwords: RequestBody,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = viewModel.NewPasswordCoroutine(p1, passwords)
}
