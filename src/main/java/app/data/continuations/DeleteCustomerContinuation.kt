/*
 * Deletes one customer by id on the server through safeApiCall.
 */
package app.data.continuations

import com.ellevel.android.data.repositories.CustomersRepository

suspend fun CustomersRepository.deleteCustomer(customerId: String) =
     safeApiCall { remote.deleteCustomer(customerId) }
