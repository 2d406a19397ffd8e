package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountViewModel.ChangeNameCoroutine(
    collector :LiveDataScope<Result<*>> ,
    name:String
){
    // Loading goes out first, so observers see it while the IO call runs.
    collector.emit(Result.loading())
    collector.emit( withContext(Dispatchers.IO) { repository.changeName(name) })
}
