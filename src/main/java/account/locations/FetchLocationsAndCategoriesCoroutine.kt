package account.locations

import com.ellevel.android.account.login.LocAndCatViewModel
import com.ellevel.android.data.repositories.MainRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import options.SignUpOptions
import kotlin.coroutines.Continuation

suspend fun fetchLocationsAndCategories(model: LocAndCatViewModel) {
    // Both loads run one after another, off the main thread.
    withContext(Dispatchers.IO){
        loadLocations(model.repository)
        loadCategories(model.repository)
    }
}

/** The block LoginActivity launches in the view model's scope. */
class FetchLocationsAndCategoriesCoroutine(
    private val model: LocAndCatViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fetchLocationsAndCategories(model)
}

/** Fills the sign-up form's locations with the server's list; a failed call keeps the old one. */
suspend fun loadLocations(repository: MainRepository) {
    val response = repository.safeApiCall { repository.remote.locationsAndCategories() }.source ?: return
    if (!response.isError) {
        SignUpOptions.locations.clear()
        SignUpOptions.locations.addAll(response.locations)
    }
}

/** Fills the sign-up form's business types with the server's categories. */
suspend fun loadCategories(repository: MainRepository) {
    val response = repository.safeApiCall { repository.remote.locationsAndCategories() }.source ?: return
    if (!response.isError) {
        SignUpOptions.businessTypes.clear()
        SignUpOptions.businessTypes.addAll(response.categories)
    }
}
