/*
 * Drives the bookkeeping repositories end to end against a fresh BackendServer that ServerTest
 * starts for each test. Every test signs up first so that later calls carry a saved session. It
 * then records customers, deposits, loans, income, expenses or categories through the app's
 * repositories and reads them back through paging sources, summaries and the dashboard. Paging
 * sources are loaded directly through ServerTest.page rather than through a Pager. Each test runs
 * in runBlocking on Dispatchers.IO because the repository calls suspend and touch the network and
 * Room.
 */
package app.data

import app.data.continuations.DeleteIncomeCoroutine
import app.data.continuations.ExpensesPagingSourceFactory
import app.data.continuations.CustomerLoansPagingSource
import app.data.continuations.LoansPagingSource
import app.data.continuations.NewExpenseCoroutine
import app.data.continuations.getCategories
import app.data.continuations.getCustomers
import app.data.continuations.registerCategory
import app.data.continuations.registerCustomer
import app.data.continuations.updateCategory
import app.paging.DepositTransactionsPagingSource
import app.paging.IncomeTransactionsPagingSource
import com.ellevel.android.data.local.model.Category
import com.ellevel.android.data.local.model.Filter
import com.ellevel.android.data.remote.response.ApiResponse
import com.ellevel.android.data.remote.response.SingleResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class BooksJobsTest : ServerTest() {
    /**
     * LocalDate.toString gives an ISO yyyy-MM-dd string, so records dated today fall inside the
     * "this_year" filter, while the fixed 2020-03-01 record used below does not.
     */
    private val today = LocalDate.now().toString()

    /**
     * Registers a customer and returns its id. The lookup reads Room, not the API, so getCustomers
     * runs first to bring the server's list into the database. The name is searched only in the
     * first 20-row page, and first throws NoSuchElementException if that page has no such name.
     */
    private suspend fun customer(name: String, phone: String): String {
        val customers = component.customersRepositoryProvider.get()
        customers.registerCustomer(body("id" to "0", "name" to name, "phone" to phone))
        customers.getCustomers()
        return customers.database.customerDao().getAllCustomers().page(null).data.first { it.name == name }.id
    }

    @Test
    fun customersFromTheServerArePagedAndSearchedInRoom() = runBlocking(Dispatchers.IO) {
        signUp()
        val customers = component.customersRepositoryProvider.get()
        for ((name, phone) in listOf("Ali" to "0631111111", "Faadumo" to "0632222222", "Khalid" to "0633333333")) {
            // source!! turns a call that produced no response into a NullPointerException, so
            // every registration must both answer and not be an error.
            assertFalse(customers.registerCustomer(body("id" to "0", "name" to name, "phone" to phone)).source!!.isError)
        }
        customers.getCustomers()
        val dao = customers.database.customerDao()
        val first = dao.getAllCustomers().load(androidx.paging.PagingSource.LoadParams.Refresh(null, 2, false))
            as androidx.paging.PagingSource.LoadResult.Page
        assertEquals(2, first.data.size)
        assertEquals(3, first.data.size + dao.getAllCustomers().page(first.nextKey).data.size)
        // Search is expected to match part of a name regardless of case ("faa") and part of a
        // phone number ("3333" occurs only in the third number).
        assertEquals(listOf("Faadumo"), dao.search("faa").page(null).data.map { it.name })
        assertEquals(listOf("Khalid"), dao.search("3333").page(null).data.map { it.name })
    }

    @Test
    fun depositsCarryTheirSummaryAndFilterByDates() = runBlocking(Dispatchers.IO) {
        signUp()
        val ali = customer("Ali", "0631111111")
        val deposits = component.depositRepositoryProvider.get()
        // Two deposits: 100 dollars in ("cashin") dated today, and 30 dollars out ("cashout")
        // dated 2020-03-01 through a different payment method.
        deposits.newDeposit("Saving", body("id" to "0", "customer" to ali, "customer_name" to "Ali", "amount" to "100",
            "currency" to "dollar", "payment_method" to "cash", "date" to today, "description" to "", "deposit_type" to "cashin"))
        deposits.newDeposit("Saving", body("id" to "0", "customer" to ali, "customer_name" to "Ali", "amount" to "30",
            "currency" to "dollar", "payment_method" to "zaad", "date" to "2020-03-01", "description" to "", "deposit_type" to "cashout"))

        // A null filter returns both deposits, and the test expects them in the order 100 then 30.
        val all = DepositTransactionsPagingSource(null, deposits.api, deposits.database).page(null)
        assertEquals(listOf(100.0, 30.0), all.data.map { it.amount })
        // The summary is a Flow, and first() takes its current value: 100 in minus 30 out gives a
        // dollar balance of 70.
        assertEquals(70.0, deposits.fetchDepositSummary().first().balanceDollar, 0.0)
        // Both deposits fit on the first page, so the page at key 2 is expected to report no next
        // key.
        assertNull(DepositTransactionsPagingSource(null, deposits.api, deposits.database).page(2).nextKey)

        // The March 2020 range keeps only the cashout. The summary read right after this filtered
        // load covers only that record: money out 30, balance 0 − 30 = −30.
        val march = DepositTransactionsPagingSource(Filter(null, "2020-03-01", "2020-03-31"), deposits.api, deposits.database).page(null)
        assertEquals(listOf("cashout"), march.data.map { it.depositType })
        val summary = deposits.fetchDepositSummary().first()
        assertEquals(30.0, summary.moneyOutDollar, 0.0)
        assertEquals(-30.0, summary.balanceDollar, 0.0)

        // Deleting the March record leaves only today's deposit, which is the single row under
        // "this_year".
        assertEquals(false, (deposits.deleteDeposit(march.data[0].id).source as SingleResponse).isError)
        assertEquals(1, DepositTransactionsPagingSource(Filter("this_year"), deposits.api, deposits.database).page(null).data.size)
    }

    @Test
    fun loansCarryWhatCustomersOwe() = runBlocking(Dispatchers.IO) {
        signUp()
        val ali = customer("Ali", "0631111111")
        val loans = component.loanRepositoryProvider.get()
        for ((type, amount) in listOf("cashout" to "50", "cashin" to "20")) {
            val saved = loans.newLoan(body("id" to "0", "customer" to ali, "customer_name" to "Ali", "amount" to amount, "currency" to "dollar",
                "payment_method" to "cash", "date" to today, "description" to "", "loan_type" to type), true)
            assertFalse(saved.source!!.isError)
        }
        assertEquals(2, LoansPagingSource(loans).page(null).data.size)
        assertEquals(30.0, loans.fetchLoanSummary().first().dollar, 0.0)
        // The per-customer source returns both loans, each labelled with the customer's name.
        val byCustomer = CustomerLoansPagingSource(ali, loans).page(null)
        assertEquals(listOf("Ali", "Ali"), byCustomer.data.map { it.name })

        // The "cashin" loan is deleted and the per-customer page is loaded again before the
        // summary is read, which then shows only the 50-dollar cashout.
        assertFalse(loans.deleteLoan(byCustomer.data.first { it.type == "cashin" }.id).source!!.isError)
        CustomerLoansPagingSource(ali, loans).page(null)
        assertEquals(50.0, loans.fetchLoanSummary().first().dollar, 0.0)
    }

    @Test
    fun expensesAndIncomeAreRecordedChangedAndDeleted() = runBlocking(Dispatchers.IO) {
        signUp()
        val income = component.incomeRepositoryProvider.get()
        val expenses = component.expensesRepositoryProvider.get()
        // Recording 80 dollars of income must not come back as an error.
        assertFalse((income.newIncome(body("id" to "0", "amount" to "80", "currency" to "dollar", "payment_method" to "cash",
            "category" to "Sales", "date" to today, "description" to "")).source as SingleResponse).isError)
        // An expense of amount "0" is expected to be refused. NewExpenseCoroutine is built and
        // then invoked as a function through ().
        assertTrue(NewExpenseCoroutine(expenses, body("id" to "0", "amount" to "0", "currency" to "dollar",
            "payment_method" to "cash", "category" to "Rent", "date" to today, "description" to ""))().source!!.isError)
        NewExpenseCoroutine(expenses, body("id" to "0", "amount" to "25", "currency" to "shilling",
            "payment_method" to "edahab", "category" to "Rent", "date" to today, "description" to "May"))()

        val sale = IncomeTransactionsPagingSource(income.remoteApi).page(null).data.single()
        income.updateIncome(body("id" to sale.id, "amount" to "90", "currency" to "dollar", "payment_method" to "zaad",
            "category" to "Sales", "date" to today, "description" to "more"))
        assertEquals(90.0, IncomeTransactionsPagingSource(income.remoteApi).page(null).data.single().amount, 0.0)
        val rent = ExpensesPagingSourceFactory(expenses)().page(null)
        assertEquals("edahab", rent.data.single().payment_method)
        // The one expense fits on the first page, so the page at key 2 has no next key.
        assertNull(ExpensesPagingSourceFactory(expenses)().page(2).nextKey)

        // Deleting the only income record leaves the income source with no rows.
        assertFalse((DeleteIncomeCoroutine(income, sale.id)().source as SingleResponse).isError)
        assertTrue(IncomeTransactionsPagingSource(income.remoteApi).page(null).data.isEmpty())
    }

    @Test
    fun categoriesAreKeptByType() = runBlocking(Dispatchers.IO) {
        signUp()
        val categories = component.categoryRepositoryProvider.get()
        // The same body is sent twice, and the second registration of an equal name and type is
        // expected to fail.
        val sales = body("category_id" to "0", "category_name" to "Sales", "category_type" to "Income")
        assertFalse((categories.registerCategory(sales).source as SingleResponse).isError)
        assertTrue((categories.registerCategory(sales).source as SingleResponse).isError)
        // Listing is filtered by a lowercase type: "income" returns the one category, while
        // "expense" returns none.
        val incomeList = categories.getCategories("income").source as ApiResponse<*>
        assertEquals(listOf("Sales"), incomeList.data.map { (it as Category).name })
        assertTrue((categories.getCategories("expense").source as ApiResponse<*>).data.isEmpty())
        assertTrue((categories.updateCategory(body("category_id" to "0", "category_name" to "Shop",
            "category_type" to "Income")).source as SingleResponse).isError)
    }

    @Test
    fun dashboardTotalsComeFromTheRecordedTransactions() = runBlocking(Dispatchers.IO) {
        signUp()
        // Records 100 dollars of income in cash, a 40-dollar expense through a second payment
        // method, and a 5000-shilling deposit through a third.
        val ali = customer("Ali", "0631111111")
        component.incomeRepositoryProvider.get().newIncome(body("id" to "0", "amount" to "100", "currency" to "dollar",
            "payment_method" to "cash", "category" to "Sales", "date" to today, "description" to ""))
        NewExpenseCoroutine(component.expensesRepositoryProvider.get(), body("id" to "0", "amount" to "40", "currency" to "dollar",
            "payment_method" to "zaad", "category" to "Rent", "date" to today, "description" to ""))()
        component.depositRepositoryProvider.get().newDeposit("Saving", body("id" to "0", "customer" to ali, "customer_name" to "Ali",
            "amount" to "5000", "currency" to "shilling", "payment_method" to "edahab", "date" to today, "description" to "", "deposit_type" to "cashin"))

        val dashboard = component.dashboardRepositoryProvider.get().fetchDashboard().source!!
        // Net income is 100 − 40 = 60. Cash holds the 100 from income, and the expense's method
        // shows −40 dollars. The deposit appears only in the third method's shilling total of
        // 5000.
        assertEquals(100.0, dashboard.business.income.dollar, 0.0)
        assertEquals(60.0, dashboard.business.netIncome.dollar, 0.0)
        assertEquals(100.0, dashboard.balanceSheet.cash.dollar, 0.0)
        assertEquals(-40.0, dashboard.balanceSheet.zaad.dollar, 0.0)
        assertEquals(5000.0, dashboard.balanceSheet.edahab.shilling, 0.0)
    }
}
