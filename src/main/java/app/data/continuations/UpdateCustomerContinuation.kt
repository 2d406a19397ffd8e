package app.data.continuations

import com.ellevel.android.data.repositories.CustomersRepository

/**
 * The edit is sent to the server; the local customer copy stays as is.
 */
suspend fun CustomersRepository.updateCustomer(customer: hc.x) =
     safeApiCall { remote.updateCustomer(customer) }
