/*
 * Sends a new phone number, already encoded as an OkHttp request body, to the repository and
 * streams the outcome as Result values. The class holds the view model and the body, so invoking
 * it with a LiveDataScope runs the same two emits.
 */
package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AccountViewModel.ChangePhoneNumberCoroutine(
    collector :LiveDataScope<Result<Any?>> ,
    phoneNumber:RequestBody
){
    // This is emitted before the network call starts, so observers can show progress at once.
    collector.emit(Result.loading())
    collector.emit( withContext(Dispatchers.IO) { repository.changePhoneNumber(phoneNumber) })
}

/** The liveData block the screen observes: runs ChangePhoneNumberCoroutine on the view model. */
class ChangePhoneNumberCoroutine(
    private val viewModel: AccountViewModel,
    private val phoneNumber: RequestBody,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = viewModel.ChangePhoneNumberCoroutine(p1, phoneNumber)
}
