package app.data.continuations

import com.ellevel.android.data.repositories.CustomersRepository

// Replaces the locally stored customers with the first page from the server;
// yields null when the call produced no response body.
suspend fun CustomersRepository.getCustomers(): Unit? {
     val response = safeApiCall { remote.getCustomers(1) }
     val source = response.source ?: return null
     // On an error the cached customers stay untouched, yet Unit is still returned.
     if (!source.isError) {
          // Clearing first drops customers missing from the fetched page.
          database.customerDao().clear()
          database.customerDao().insertAll(source.data)
     }
     return Unit
}
