package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import request.RequestPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.ChangePhoneNumberCoroutine(
    collector :LiveDataScope<Result<*>> ,
    phoneNumber:RequestPayload
){
    collector.emit(Result.loading())
    // The repository call runs on the IO dispatcher; if it throws, nothing is emitted after
    // loading.
    collector.emit( withContext(Dispatchers.IO) { repository.changePhoneNumber(phoneNumber) })
}
