/*
 * Turns the income create, update and delete coroutines into blocks that a liveData builder runs.
 * Each class keeps its arguments; when invoked, it builds the matching coroutine and runs it on
 * the LiveDataScope it is given, so whatever that coroutine emits reaches the observer.
 */
package income.coroutines

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.income.IncomeViewModel
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/** [NewIncomeCoroutine] as the block of the live data the income form observes. */
class SaveIncomeBlock(
    private val viewModel: IncomeViewModel,
    private val income: RequestBody,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    /**
     * A new NewIncomeCoroutine is built on each invoke, so a restarted block never reuses the
     * previous run's object.
     */
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = NewIncomeCoroutine(viewModel, income).create(p1)
}

/** [UpdateIncomeCoroutine] as the block of the live data the income form observes. */
class UpdateIncomeBlock(
    private val viewModel: IncomeViewModel,
    private val income: RequestBody,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = UpdateIncomeCoroutine(viewModel, income).update(p1)
}

/** [DeleteIncomeCoroutine] as the block of the live data the income list observes. */
class DeleteIncomeBlock(
    private val viewModel: IncomeViewModel,
    private val incomeId: String,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = DeleteIncomeCoroutine(viewModel, incomeId).delete(p1)
}
