package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import request.RequestPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.CreateAccountCoroutine(
    collector :LiveDataScope<Result<*>> ,
    account:RequestPayload
){
    collector.emit(Result.loading())
    // The result is emitted only after the IO work completes; until then loading is the latest
    // value.
    collector.emit( withContext(Dispatchers.IO) { repository.createAccount(account) })
}
