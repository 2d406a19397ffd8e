/*
 * Hooks token renewal into OkHttp's authentication step for answers that come back 401.
 */
package app.network

import app.data.continuations.RefreshTokenCoroutine
import com.ellevel.android.data.repositories.AccessTokenRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by renewing the session with the stored refresh token and sending the request
 * again with the new token. A refused renewal (a blocked account answers 403) gives the 401 back.
 */
class TokenAuthenticator(private val repository: AccessTokenRepository) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The retried request was refused too: renewing again would not help.
        if (response.priorResponse != null) return null
        val prefs = repository.appPrefs
        // runBlocking holds the OkHttp thread that got the 401 until the renewal ends, so the
        // retry always carries the result.
        val token = runBlocking { RefreshTokenCoroutine(repository, prefs.getString("refresh_token"))() }
        prefs.editor.apply()
        // A null token returns null, which makes OkHttp stop and hand back the 401. header()
        // replaces any earlier token header.
        return token?.let { response.request.newBuilder().header("token", it).build() }
    }
}
