package account.locations

import com.ellevel.android.account.login.LocAndCatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchLocationsAndCategories(model: LocAndCatViewModel) {
    // All three loads run one after another, off the main thread.
    withContext(Dispatchers.IO){
        loadLocations(model.repository)
        loadCategories(model.repository)
        loadCitiesCorresToLoc(model.repository)
    }
}
