/*
 * Queries the remote update check with the repository's version through safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.MainRepository

suspend fun MainRepository.checkUpdates() =
     safeApiCall { remote.checkUpdates(version) }
