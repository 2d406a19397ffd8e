package expenses

import com.google.android.gms.internal.firebase_auth_api.x6_2
import com.ellevel.android.ui.expenses.ExpensesFragment

suspend fun FetchIncomeTransactions(expensesFragment: ExpensesFragment) {
    val DEFAULT_VALUE = ExpensesFragment.DEFAULT_VALUE
    // Each value collected from pagingData is passed on to the adapter's w.
    x6_2.h(expensesFragment.viewModel.pagingData) {
        expensesFragment.adapter.w(it)
    }
}
