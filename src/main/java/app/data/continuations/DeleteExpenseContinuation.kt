package app.data.continuations

import app.data.continuations.ExpensesRepository

/**
* [ExpensesRepository] delete expense continuation function. 
*/
suspend fun ExpensesRepository.deleteExpense(expenseId:String) = safeApiCall {
	// expenseId is passed unchecked, so empty or unknown ids reach the remote API.
	remoteApi.deleteExpense(expenseId)
}
