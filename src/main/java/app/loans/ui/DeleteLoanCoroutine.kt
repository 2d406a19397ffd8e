/*
 * Runs one loan deletion as a liveData block. It emits a loading Result, awaits the repository
 * delete on the IO dispatcher, then emits whatever Result that call returns.
 */
package app.loans.ui

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.loans.LoanViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DeleteLoanCoroutine(
    private val viewModel: LoanViewModel,
    private val loanId: String
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    // The Java callers build it as the block of liveData {}; the completion they pass is not used.
    constructor(viewModel: LoanViewModel, loanId: String, completion: Continuation<*>?) : this(viewModel, loanId)

    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = delete(p1)

    suspend fun delete(scope: LiveDataScope<Result<Any?>>){
        scope.emit(Result.loading())
        // withContext moves only the repository call off the caller's thread and resumes
        // afterwards, so loading always reaches observers first.
        val result = withContext(Dispatchers.IO){
            viewModel.repository.deleteLoan(loanId)
        }
        scope.emit(result)
    }
}
