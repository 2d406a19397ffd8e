package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.ResendOtpCoroutine(
    collector :LiveDataScope<Result<*>> ,
    phone : String ,
    type : String
){
    collector.emit(Result.loading())
    // phone and type go to the repository unchanged, and its result is emitted as-is.
    collector.emit(  withContext(Dispatchers.IO) { repository.resendOtp(phone, type) } )
}
