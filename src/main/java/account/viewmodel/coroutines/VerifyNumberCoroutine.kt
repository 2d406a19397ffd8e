/*
 * Verifies a phone number by sending three strings to the repository and emitting a loading
 * result, then the verification result, to a LiveDataScope. The class keeps three strings and
 * forwards them by position to the extension, which passes them on as phone, password and
 * verification code.
 */
package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AccountViewModel.VerifyNumberCoroutine(
    collector :LiveDataScope<Result<Any?>> ,
    phone: String,
    password : String ,
    verificationCode:String
){
    collector.emit(Result.loading())
    // This runs on IO; the Result the repository returns, whether success or error, is the final
    // emission.
    collector.emit( withContext(Dispatchers.IO) { repository.verifyNumber(phone, password, verificationCode) })
}

/** The liveData block the screen observes: runs VerifyNumberCoroutine on the view model. */
class VerifyNumberCoroutine(
    private val viewModel: AccountViewModel,
    private val navigation: String,
    private val phone: String,
    private val otp: String,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = viewModel.VerifyNumberCoroutine(p1, navigation, phone, otp)
}
