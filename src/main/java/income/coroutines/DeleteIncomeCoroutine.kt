/*
 * Deletes one income inside a liveData block. Callers pass the scope to delete, which emits
 * loading, awaits the repository delete on the IO dispatcher, then emits its Result.
 */
package income.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.income.IncomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteIncomeCoroutine(
    private val viewModel: IncomeViewModel,
    private val incomeId: String
) {
    suspend fun delete(scope: LiveDataScope<Result<Any?>>) {
        scope.emit(Result.loading())
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.deleteIncome(incomeId)
        }
        scope.emit(result)
    }
}
