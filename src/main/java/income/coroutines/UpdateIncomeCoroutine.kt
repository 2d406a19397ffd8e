/*
 * Updates an income inside a liveData block. update emits loading, awaits updateIncome on the IO
 * dispatcher, then emits the repository's Result to observers.
 */
package income.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.income.IncomeViewModel
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateIncomeCoroutine(
    private val viewModel: IncomeViewModel,
    private val income: RequestBody
) {
    suspend fun update(scope: LiveDataScope<Result<Any?>>){
        scope.emit(Result.loading())
        // The request body passes through unchanged.
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.updateIncome(income = income)
        }
        scope.emit(result)
    }
}
