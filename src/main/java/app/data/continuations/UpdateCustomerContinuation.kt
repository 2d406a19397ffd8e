/*
 * Sends a prepared customer request body to the remote update call through safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.CustomersRepository

suspend fun CustomersRepository.updateCustomer(customer: okhttp3.RequestBody) =
     safeApiCall { remote.updateCustomer(customer) }
