/*
 * Each invoke asks the customer DAO for a new query over all stored customers, because a pager
 * never reuses a source it has dropped.
 */
package data

import com.ellevel.android.data.repositories.CustomersRepository
import app.data.dao.AllCustomersQuery

/** Builds a new source of the locally stored customers each time the pager asks for one. */
class CustomersPagingSourceFactory(private val repository: CustomersRepository) : () -> AllCustomersQuery {
    override fun invoke() = repository.database.customerDao().getAllCustomers()
}
