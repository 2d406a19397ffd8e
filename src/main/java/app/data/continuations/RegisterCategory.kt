package app.data.continuations

import com.ellevel.android.data.remote.util.Result

/**
 * The category is sent straight to remoteApi, and callers receive the outcome as a Result.
 */
suspend fun CategoryRepository.registerCategory(category: hc.x): Result<*> =
    safeApiCall {
        remoteApi.registerCategory(category)
    }
