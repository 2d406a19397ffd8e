/*
 * Builds the view models named in KEYS by reflection. The Hilt factory gets a provider from
 * getHiltViewModelMap, and each provider's get() calls create. create fills the first public
 * constructor's parameters: the SavedStateHandle comes from the builder, and everything else comes
 * through instanceOf without a context.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider

/**
 * Builds the app's view models, each with the repositories its constructor asks for, taken by type
 * from the application's component.
 */
class ViewModelComponent(
    private val component: AppComponent,
    private val handle: SavedStateHandle?,
) : HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * The providers are lazy, and each get() creates a new instance; nothing is cached here.
     */
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
        KEYS.associateWith { name -> Provider { create(name) } }

    private fun create(name: String): ViewModel {
        // Only public constructors are listed. When there are several, reflection order decides
        // which one comes first.
        val constructor = Class.forName(name).constructors.first { !it.isSynthetic }
        // For example, a constructor taking a SavedStateHandle and a PreferenceManager gets the
        // builder's handle and the component's preferences. A LoadingDialog parameter gets null,
        // because no context is given.
        val arguments = constructor.parameterTypes.map { type ->
            if (type == SavedStateHandle::class.java) handle else component.instanceOf(type, null)
        }
        // A parameter type the component cannot provide gets null, and a primitive parameter given
        // null makes newInstance throw IllegalArgumentException.
        return constructor.newInstance(*arguments.toTypedArray()) as ViewModel
    }

    class Builder(private val component: AppComponent) : HiltViewModelFactory.ViewModelComponentBuilder {

        /**
         * Stays null if the builder is built without setting it; SavedStateHandle parameters then
         * receive null.
         */
        private var handle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): Builder {
            this.handle = handle
            return this
        }

        override fun build(): Any = ViewModelComponent(component, handle)
    }

    /**
     * ActivityComponent also passes KEYS as the factory's key set, so this list alone decides
     * which view models are built here. Each entry must be a full class name that Class.forName
     * can load.
     */
    companion object {
        /** The view models built here; any other is left to the default factory. */
        val KEYS = setOf(
            "com.ellevel.android.main.MainViewModel",
            "com.ellevel.android.account.AccountViewModel",
            "com.ellevel.android.account.login.LocAndCatViewModel",
            "com.ellevel.android.ui.business.BusinessViewModel",
            "com.ellevel.android.ui.category.CategoryViewModel",
            "com.ellevel.android.ui.customers.CustomersViewModel",
            "com.ellevel.android.ui.dashboard.DashboardViewModel",
            "com.ellevel.android.ui.deposit.DepositViewModel",
            "com.ellevel.android.ui.expenses.ExpensesViewModel",
            "com.ellevel.android.ui.income.IncomeViewModel",
            "com.ellevel.android.ui.loans.LoanViewModel",
            "com.ellevel.android.ui.notifications.NotificationsViewModel",
            "com.ellevel.android.ui.payment.PaymentViewModel",
            "com.ellevel.android.ui.search.SearchViewModel",
            "com.ellevel.android.ui.users.UsersViewModel",
            "viewmodel.HomeViewModel",
        )
    }
}
