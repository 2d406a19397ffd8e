/*
 * Exchanges a refresh token for new credentials, writes them to the app preferences editor and
 * returns the new token, or null on error.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.AccessTokenRepository

class RefreshTokenCoroutine(
    private val accessTokenRepository: AccessTokenRepository,
    private val refreshToken: String
) {

    suspend operator fun invoke(): String? {
        // No getResult wraps this call, so any exception it throws reaches the caller.
        val response = accessTokenRepository.api.refreshAccessToken(refreshToken)
        val prefs = accessTokenRepository.appPrefs

        // On success the tokens, subscription flag and profile fields replace their stored values.
        if (!response.isError) {
            prefs.editor.putString("token", response.token)
            prefs.editor.putString("refresh_token", response.refresh_token)
            prefs.editor.putBoolean("subscribed", response.subscribed)
            prefs.editor.putString("name", response.name)
            prefs.editor.putString("phone", response.phone)
            prefs.editor.putString("business_name", response.business_name)
            prefs.editor.putString(
                "business_category",
                response.business_category
            )

        } else {
            // Only a 403 flags the user as blocked or logged out; other errors leave preferences
            // untouched.
            if (response.code == 403) {
                prefs.editor.putBoolean("blocked_or_logged_out", true)
                prefs.editor.putBoolean("isLoggedIn", false)
            }
        }

        return if (response.isError) null else response.token
    }
}
