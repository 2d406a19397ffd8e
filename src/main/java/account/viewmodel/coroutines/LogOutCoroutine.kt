package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.LogOutCoroutine(
    collector :LiveDataScope<Result<*>> ,

    ){
    collector.emit(Result.loading())
    // Takes no arguments; the emitted value is whatever the repository's logOut returns.
    collector.emit( withContext(Dispatchers.IO) { repository.logOut() } )
}
