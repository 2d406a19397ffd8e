/*
 * Asks the repository for another one-time code for a phone and a type string, emitting a loading
 * result and then the repository's result. The class stores two strings and forwards them by
 * position to the extension when it is invoked.
 */
package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AccountViewModel.ResendOtpCoroutine(
    collector :LiveDataScope<Result<Any?>> ,
    phone : String ,
    type : String
){
    collector.emit(Result.loading())
    // Both strings reach the repository call unchanged, and the call runs on the IO dispatcher.
    collector.emit(  withContext(Dispatchers.IO) { repository.resendOtp(phone, type) } )
}

/** The liveData block the screen observes: runs ResendOtpCoroutine on the view model. */
class ResendOtpCoroutine(
    private val viewModel: AccountViewModel,
    private val navigation: String,
    private val phone: String,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = viewModel.ResendOtpCoroutine(p1, navigation, phone)
}
