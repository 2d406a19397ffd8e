package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import request.RequestPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.LoginCoroutine(
    collector :LiveDataScope<Result<*>> ,
    credentials  :RequestPayload
){
    // Observers always see loading before the login result, because the emits run in this order.
    collector.emit(Result.loading())
    collector.emit( withContext(Dispatchers.IO) { repository.login(credentials) })
}
