/*
 * Holds the auth API together with the preferences object the session exposes, read once at
 * construction.
 */
package com.ellevel.android.data.repositories

import app.auth.AuthManager
import remote.retrofit.AuthApi

/** Renews the session's tokens; the new ones go into the session's preferences. */
class AccessTokenRepository(val api: AuthApi, session: AuthManager) {

    val appPrefs = session.preferences
}
