/*
 * Starts a password reset for an email address and reports to a LiveData observer first a loading
 * result, then the repository's result. The class stores the view model and one string, and
 * forwards that string when it is invoked with a scope.
 */
package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AccountViewModel.ForgetPasswordCoroutine(
    collector :LiveDataScope<Result<Any?>> ,
    email:String ){
    collector.emit(Result.loading())
    // The reset request runs on the IO dispatcher, so the caller's thread is not blocked while it
    // waits.
    collector.emit( withContext(Dispatchers.IO) { repository.forgetPassword(email) })
}

/** The liveData block the screen observes: runs ForgetPasswordCoroutine on the view model. */
class ForgetPasswordCoroutine(
    private val viewModel: AccountViewModel,
    private val phone: String,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = viewModel.ForgetPasswordCoroutine(p1, phone)
}
