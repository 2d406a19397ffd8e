package app.category

import androidx.lifecycle.LiveDataScope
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
suspend fun LiveDataScope<Result<ApiResponse<Category>>>.loadCategories(model: CategoryViewModel, categoryType: String){

    // Loading goes to emit before the fetch starts.
    emit (Result.loading())
    // The fetched result replaces the loading state; the expense categories follow those of
    // categoryType
    val categories = withContext(Dispatchers.IO, GetCategories(model.repository, categoryType, null)) as Result<ApiResponse<Category>>
    val expense = withContext(Dispatchers.IO, GetCategories(model.repository, "expense", null)) as Result<ApiResponse<Category>>
    emit (when {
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
) : suspend (LiveDataScope<Result<ApiResponse<Category>>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<ApiResponse<Category>>>) = p1.loadCategories(model, categoryType)
}
