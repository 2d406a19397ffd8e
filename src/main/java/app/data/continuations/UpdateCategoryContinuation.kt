package app.data.continuations

import app.data.continuations.CategoryRepository

/**
 * Only the server is updated; the safeApiCall result goes back unchanged.
 */
suspend fun CategoryRepository.updateCategory(category: hc.x)
= safeApiCall { remote.updateCategory(category) }
