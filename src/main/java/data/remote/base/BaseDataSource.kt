/*
 * Turns Retrofit calls into Result values: bodies of successful responses become success, while
 * HTTP failures and exceptions become error messages.
 */
package data.remote.base

import com.ellevel.android.data.remote.util.Result
import retrofit2.Response

abstract class BaseDataSource {

    suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Result<T> {

        return try {
            val response = call()

            // A successful status with a null body falls through to the error below, giving e.g. "
            // 204 No Content".
            if (response.raw().isSuccessful) {
                response.body()?.let { return Result.success(it) }
            }

            return Result.error(" ${response.raw().code} ${response.raw().message}")

        } catch (e: Exception) {
            // Exceptions without a message fall back to their toString text.
            Result.error(e.message ?: e.toString())
        }

    }

    /** Runs a call that returns its body directly; a thrown exception becomes an error result. */
    suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> =
        try {
            Result.success(call())
        } catch (e: Exception) {
            Result.error(e.message ?: e.toString())
        }
}
