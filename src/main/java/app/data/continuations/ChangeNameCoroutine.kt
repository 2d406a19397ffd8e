package app.data.continuations

import com.google.gson.JsonObject
import com.ellevel.android.data.repositories.AccountRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChangeNameCoroutine(private val repository: AccountRepository, private val name: String) {

    suspend operator fun invoke() = repository.getResult {
        val jsonObject = JsonObject()
        jsonObject.addProperty("name", name)
        // The body is JsonObject's string form, labelled as UTF-8 JSON, holding the single key
        // "name".
        val body = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        repository.api.changeName(body)
    }

}
