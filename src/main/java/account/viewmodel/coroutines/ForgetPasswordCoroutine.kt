package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import results.SharedResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.ForgetPasswordCoroutine(
    collector :LiveDataScope<Result<*>> ,
    email:String ){
    collector.emit(Result.loading())
    // Suspends until the request finishes; if it throws, the fixed result below is never emitted.
    withContext(Dispatchers.IO) { repository.forgetPassword(email) }
    // The request's own result is not emitted; a fixed single-response result is emitted instead
    collector.emit( SharedResults.singleResponse )
}
