/*
 * A singleton of app-wide lists, exposed to Java as plain fields through @JvmField. businessTypes
 * and locations are mutable ArrayLists that start empty; items is built once when the object is
 * first used.
 */
package options

import com.ellevel.android.R
import com.ellevel.android.data.local.model.HomeMenu

/**
 * The app's fixed choices: the home screen's quick actions, and the business categories and
 * locations offered on the sign-up form, as the server lists them.
 */
object SignUpOptions {

    @JvmField
    val businessTypes = ArrayList<CharSequence>()

    @JvmField
    val locations = ArrayList<CharSequence>()

    /**
     * Each HomeMenu pairs a number from 1 to 9 with a title string, an icon and the navigation
     * destination it opens. listOf gives a read-only list in this order.
     */
    @JvmField
    val items = listOf(
        HomeMenu(1, R.string.title_dashboard, R.drawable.ic_dashboard, R.id.dashboardFragment),
        HomeMenu(2, R.string.title_customers, R.drawable.ic_customers, R.id.customersFragment),
        HomeMenu(3, R.string.title_deposit, R.drawable.ic_deposit, R.id.depositFragment),
        HomeMenu(4, R.string.title_loans, R.drawable.ic_loans, R.id.loansFragment),
        HomeMenu(5, R.string.title_expenses, R.drawable.ic_expenses, R.id.expensesFragment),
        HomeMenu(6, R.string.title_income, R.drawable.ic_income, R.id.incomeFragment),
        HomeMenu(7, R.string.title_categories, R.drawable.ic_categories, R.id.categoryFragment),
        HomeMenu(8, R.string.title_users, R.drawable.ic_users, R.id.usersFragment),
        HomeMenu(9, R.string.title_settings, R.drawable.ic_settings, R.id.settingsFragment)
    )
}
