/*
 * Creates one loan as a liveData block. It emits a loading Result, runs the repository's newLoan
 * with the request body and flag on the IO dispatcher, then emits the returned Result.
 */
package app.loans.ui

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.loans.LoanViewModel
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewLoanCoroutine(
    private val viewModel: LoanViewModel,
    private val loan: RequestBody,
    private val loanFlag: Boolean
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    /**
     * invoke forwards to create, so an instance can be passed wherever a suspend block over
     * LiveDataScope is expected.
     */
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = create(p1)

    suspend fun create(scope: LiveDataScope<Result<Any?>>){
        scope.emit(Result.loading())
        val result = withContext(Dispatchers.IO){
            viewModel.repository.newLoan(loan = loan, loanFlag)
        }
        scope.emit(result)
    }
}
