package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.VerifyNumberCoroutine(
    collector :LiveDataScope<Result<*>> ,
    phone: String,
    password : String ,
    verificationCode:String
){
    collector.emit(Result.loading())
    // All three strings are passed straight through; if the call throws, loading stays the last
    // emitted value.
    collector.emit( withContext(Dispatchers.IO) { repository.verifyNumber(phone, password, verificationCode) })
}
