package app.deposit

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.deposit.DepositViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Creating new deposit transaction.
 *
 * @param fragment view model holding the repository
 * @param endpoint value passed on to the repository
 * @param requestData request data passed on to the repository
 * */
private suspend fun LiveDataScope<Result<Any?>>.newDepositRoutine(fragment: DepositViewModel,
                                                              endpoint: String,
                                                              requestData: okhttp3.RequestBody
){
  // Observers receive the loading state before any network work starts, then exactly one result.
  emit(Result.loading())
  // The endpoint and request data pass straight to the repository on the IO dispatcher. Whatever
  // result it returns is emitted unchanged.
  val result= withContext(Dispatchers.IO) {
    fragment.repository.newDeposit(endpoint, requestData)
  }
  emit(result)
}

/** The liveData block the deposit form observes; it runs [newDepositRoutine]. */
class NewDepositRoutine(
  private val fragment: DepositViewModel,
  private val endpoint: String,
  private val requestData: okhttp3.RequestBody,
  completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
  override suspend fun invoke(scope: LiveDataScope<Result<Any?>>) = scope.newDepositRoutine(fragment, endpoint, requestData)
}
