/*
 * Feeds the income list. The income view model's uiState paging flow is collected, and each
 * PagingData goes to the fragment's adapter through FetchIncomeTransactionsCollector.
 */
package income.coroutines

import com.ellevel.android.ui.income.IncomeFragment
import com.ellevel.android.ui.income.IncomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FetchIncomeTransactionsCoroutine(
    private val fragment: IncomeFragment
) : suspend (CoroutineScope) -> Unit {

    /** The block the income list launches in its view's scope. */
    constructor(fragment: IncomeFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = fetch()

    /**
     * collectLatest cancels an unfinished submitData when newer data arrives; fetch returns only
     * when the flow completes or the launching scope is cancelled.
     */
    suspend fun fetch() {
        (fragment.viewModel.value as IncomeViewModel).uiState
            .collectLatest(FetchIncomeTransactionsCollector(fragment)::emit)
    }
}
