package app.category

import androidx.lifecycle.c
import androidx.lifecycle.d0_2
import app.data.continuations.GetCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ellevel.android.data.local.model.Category
import com.ellevel.android.data.remote.response.ApiResponse
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.category.CategoryViewModel
import kotlin.coroutines.Continuation

/**
 * categoryType picks the type of the categories GetCategories fetches first; the expense ones
 * follow.
 */
suspend fun d0_2<Result<ApiResponse<Category>>>.loadCategories(model: CategoryViewModel, categoryType: String){

    // Loading goes to c before the fetch starts.
    c (Result.loading())
    // The fetched result replaces the loading state; the expense categories follow those of
    // categoryType
    val categories = withContext(Dispatchers.IO, GetCategories(model.repository, categoryType, null)) as Result<ApiResponse<Category>>
    val expense = withContext(Dispatchers.IO, GetCategories(model.repository, "expense", null)) as Result<ApiResponse<Category>>
    c (when {
        categories.source == null -> categories
        expense.source == null -> expense
        else -> Result.success(categories.source.copy(data = categories.source.data + expense.source.data))
    })
}

/** [loadCategories] as the block of the category screen's live data. */
class CategoriesLoader(
    private val model: CategoryViewModel,
    private val categoryType: String,
    completion: Continuation<*>?
) : suspend (d0_2<Result<ApiResponse<Category>>>) -> Unit {
    override suspend fun invoke(p1: d0_2<Result<ApiResponse<Category>>>) = p1.loadCategories(model, categoryType)
}
