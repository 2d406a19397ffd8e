/*
 * Sends a prepared request body to the remote customer registration call through safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.CustomersRepository

suspend fun CustomersRepository.registerCustomer(customer: okhttp3.RequestBody) =
     safeApiCall { remote.registerCustomer(customer) }
