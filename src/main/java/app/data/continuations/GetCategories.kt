package app.data.continuations

import com.ellevel.android.data.remote.util.Result

suspend fun CategoryRepository.getCategories(type: String): Result<*> =
    safeApiCall {
        // Only the exact, case-sensitive "income" selects income categories; any other value, even
        // an empty one, fetches expense categories.
        if (type == "income") remoteApi.getIncomeCategories()
        else remoteApi.getExpenseCategories()
    }
