package search.coroutines

import app.data.repository.SearchRepository

/** The stored customers whose name or phone contains [query]. */
fun CustomerPagingSource(repository: SearchRepository, query: String) =
    repository.database.customerDao().search(query)
