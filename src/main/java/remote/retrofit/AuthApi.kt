/*
 * refreshAccessToken posts the refresh token as a query parameter, with no body, and returns a
 * LoginResponse.
 */
package remote.retrofit

import com.ellevel.android.data.remote.response.LoginResponse
import retrofit2.http.POST
import retrofit2.http.Query

/** The server's session calls, reached on a client that does not refresh tokens itself. */
interface AuthApi {

    @POST("auth/refresh")
    suspend fun refreshAccessToken(@Query("refresh_token") refreshToken: String): LoginResponse
}
