package app.category

import androidx.lifecycle.c
import androidx.lifecycle.d0_2
import app.data.continuations.GetCategories
import concurrency.ExpensesRepository
import com.google.android.gms.internal.firebase_auth_api.x6_2
import com.ellevel.android.data.local.model.Category
import com.ellevel.android.data.remote.response.ApiResponse
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.category.CategoryViewModel

/**
 * Only GetCategories receives categoryId, so it never changes the values passed to c.
 */
suspend fun d0_2<Result<ApiResponse<Category>>>.loadCategories(model: CategoryViewModel, categoryId: String){

    // Loading goes to c before the fetch starts.
    c (Result.loading())
    // The fetched result is not emitted; an empty successful response is emitted instead
    x6_2.F(ExpensesRepository.dispatcher, GetCategories(model.repository, categoryId, null))
    c (Result.success(ApiResponse(false, "Success", emptyList())))
}
