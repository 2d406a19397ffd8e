/*
 * Changes the account name through the repository and reports to a LiveData observer: first a
 * loading result, then the repository's result. The class wraps the extension as a suspend
 * function value that takes the scope, so it can serve as a liveData block.
 */
package account.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.data.remote.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AccountViewModel.ChangeNameCoroutine(
    collector :LiveDataScope<Result<Any?>> ,
    name:String
){
    collector.emit(Result.loading())
    // The call runs on the IO dispatcher; if it throws, this emit is skipped and loading stays the
    // last value.
    collector.emit( withContext(Dispatchers.IO) { repository.changeName(name) })
}

/** The liveData block the screen observes: runs ChangeNameCoroutine on the view model. */
class ChangeNameCoroutine(
    private val viewModel: AccountViewModel,
    private val name: String,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = viewModel.ChangeNameCoroutine(p1, name)
}
