package app.deposit

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.deposit.DepositViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Delete a deposit, emitting the loading state and then the result.
 *
 * @param fragment view model holding the repository
 * @param depositId deposit account record ID
 * */
private suspend fun LiveDataScope<Result<Any?>>.deleteDepositRoutine(fragment: DepositViewModel,
                                                              depositId: String
){
  // Loading is emitted before the repository call, so observers always see it before the result.
  emit(Result.loading())
  // The delete runs on the IO dispatcher, and the emit that follows resumes on this scope's
  // context.
  val result = withContext(Dispatchers.IO) {
      fragment.repository.deleteDeposit(depositId)
    }
  emit(result)
}

/** The liveData block the delete dialogs observe; it runs [deleteDepositRoutine]. */
class DeleteDepositRoutine(
  private val fragment: DepositViewModel,
  private val depositId: String,
  completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
  override suspend fun invoke(scope: LiveDataScope<Result<Any?>>) = scope.deleteDepositRoutine(fragment, depositId)
}
