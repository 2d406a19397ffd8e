package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import request.RequestPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.NewPasswordCoroutine(
    collector :LiveDataScope<Result<*>> ,
    passwords : RequestPayload
){
    collector.emit(Result.loading())
    // withContext suspends this coroutine rather than blocking the thread, so emit waits for the
    // repository result.
    collector.emit( withContext(Dispatchers.IO) { repository.newPassword(passwords) })
}
