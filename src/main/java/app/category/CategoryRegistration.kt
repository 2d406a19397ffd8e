package app.category

import androidx.lifecycle.LiveDataScope
import app.data.continuations.RegisterCategory
import app.data.continuations.UpdateCategoryContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.category.CategoryViewModel
import kotlin.coroutines.Continuation
import okhttp3.RequestBody

suspend fun LiveDataScope<Result<Any?>>.registerCategory(action:String, viewModel: CategoryViewModel, category: RequestBody) {

    emit( Result.loading())
    // Only "register" and "update" are handled; any other action returns after loading was passed
    // to emit, with nothing further.
    val task = when (action) {

        "register" -> withContext(Dispatchers.IO, RegisterCategory(viewModel.repository, category, null))

        "update" -> withContext(Dispatchers.IO, UpdateCategoryContinuation(viewModel.repository, category, null))

        else -> return
    }
    // The value from withContext reaches emit unchanged.
    emit(task)
}

/** [registerCategory] as the block of the live data the category screen observes. */
class CategoryRegistration(
    private val action: String,
    private val viewModel: CategoryViewModel,
    private val category: RequestBody,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Result<Any?>>) = p1.registerCategory(action, viewModel, category)
}
