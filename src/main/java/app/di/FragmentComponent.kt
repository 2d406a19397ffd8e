/*
 * Serves as one fragment's component. Each fragment's base class casts the component to its own
 * injector interface and calls the matching method. Every method, whatever its name, routes to one
 * private helper. That helper fills the fragment's unset public fields from the application's
 * component and uses the fragment's activity as context. View model factories come from the
 * activity's component, so fragments and their activity build view models the same way.
 */
package app.di

import account.viewmodel.coroutines.ChangeNumberInjector
import account.viewmodel.coroutines.OtpInjector
import account.viewmodel.coroutines.ProfileInjector
import androidx.fragment.app.Fragment
import app.account.password.ForgetPasswordInjector
import app.account.password.NewPasswordInjector
import app.customers.coroutines.AddCustomerFragmentInjector
import app.customers.coroutines.CustomersFragmentInjector
import app.deposit.DepositByPersonFragmentInjector
import app.deposit.DepositFragmentInjector
import app.deposit.NewDepositFragmentInjector
import app.loans.ui.LoansByCustomerHandler
import app.loans.ui.LoansFragmentHandler
import app.loans.ui.TakeLoanInjector
import app.payment.ui.CheckOutDialogInjector
import app.payment.ui.ExpiredPaymentCallback
import app.payment.ui.PaymentFragmentInjector
import app.signup.ui.SignUpFragmentInjector
import app.ui.home.HomeFragmentInjector
import app.users.AddUserInjector
import app.users.ResetUserPasswordInjector
import app.users.UsersInjector
import base.BaseDetailFragment
import base.BaseFragment
import base.BaseListFragment
import base.FeedbackFragmentInjector
import base.NotificationDetailFragmentInjector
import base.NotificationFragmentInjector
import com.ellevel.android.account.ChangeNumberFragment
import com.ellevel.android.account.OtpFragment
import com.ellevel.android.account.ProfileFragment
import com.ellevel.android.account.forgetpassword.ForgetPasswordFragment
import com.ellevel.android.account.forgetpassword.NewPasswordFragment
import com.ellevel.android.account.login.LoginFragment
import com.ellevel.android.account.login.SelectLanguageFragment
import com.ellevel.android.account.signup.SignUpFragment
import com.ellevel.android.ui.business.ManageBusinessFragment
import com.ellevel.android.ui.business.ManageBusinessFragmentInjector
import com.ellevel.android.ui.category.CategoryFragment
import com.ellevel.android.ui.customers.AddCustomerFragment
import com.ellevel.android.ui.customers.CustomersFragment
import com.ellevel.android.ui.dashboard.DashboardFragment
import com.ellevel.android.ui.deposit.DepositByPersonFragment
import com.ellevel.android.ui.deposit.DepositFragment
import com.ellevel.android.ui.deposit.NewDepositFragment
import com.ellevel.android.ui.expenses.ExpensesFragment
import com.ellevel.android.ui.expenses.NewExpenseFragment
import com.ellevel.android.ui.home.HomeFragment
import com.ellevel.android.ui.income.IncomeFragment
import com.ellevel.android.ui.income.NewIncomeFragment
import com.ellevel.android.ui.loans.LoansByCustomerFragment
import com.ellevel.android.ui.loans.LoansFragment
import com.ellevel.android.ui.loans.TakeLoanFragment
import com.ellevel.android.ui.payment.CheckOutDialogFragment
import com.ellevel.android.ui.payment.ExpiredPaymentFragment
import com.ellevel.android.ui.payment.PaymentFragment
import com.ellevel.android.ui.search.SearchFragment
import com.ellevel.android.ui.users.AddUserFragment
import com.ellevel.android.ui.users.ResetUserPasswordFragment
import com.ellevel.android.ui.users.UsersFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import expenses.ExpensesFragmentInjector
import expenses.NewExpenseFragmentInjector
import fragments.BaseLocationFragment
import fragments.LanguageBaseFragment
import income.coroutines.IncomeFragmentInjector
import income.coroutines.NewIncomeFragmentInjector
import searchui.SearchFragmentBase
import settingsui.SettingsBaseFragment
import settingsui.SettingsFragmentInjector

/**
 * The component of one fragment. It implements the injector interface of each of the app's
 * fragments; every one sets the fragment's fields that the application's component provides.
 */
class FragmentComponent(
    val activityComponent: ActivityComponent,
    val fragment: Fragment,
) : DefaultViewModelFactories.FragmentEntryPoint, OtpInjector, LanguageBaseFragment.SelectLanguageFragmentInjector,
    BaseLocationFragment.LoginFragmentInjector, SignUpFragmentInjector, ForgetPasswordInjector,
    NewPasswordInjector, ProfileInjector, ChangeNumberInjector, HomeFragmentInjector,
    app.dashboard.ui.FragmentInjector, app.category.FragmentInjector, CustomersFragmentInjector,
    AddCustomerFragmentInjector, SearchFragmentBase.SearchFragmentInjector, DepositFragmentInjector,
    DepositByPersonFragmentInjector, NewDepositFragmentInjector, LoansFragmentHandler,
    LoansByCustomerHandler, TakeLoanInjector, ExpensesFragmentInjector, NewExpenseFragmentInjector,
    IncomeFragmentInjector, NewIncomeFragmentInjector, UsersInjector, AddUserInjector,
    ResetUserPasswordInjector, PaymentFragmentInjector, CheckOutDialogInjector, ExpiredPaymentCallback,
    SettingsFragmentInjector, ManageBusinessFragmentInjector, FeedbackFragmentInjector,
    NotificationFragmentInjector, NotificationDetailFragmentInjector {

    /**
     * Delegates to the activity's component, so the fragment's view models are built from the same
     * key set and application component. Each call yields a new builder.
     */
    override fun getHiltInternalFactoryFactory() = activityComponent.getHiltInternalFactoryFactory()

    /**
     * requireActivity() throws IllegalStateException for a fragment that is not attached, so
     * injection must wait until attach. The activity is also the context that a LoadingDialog
     * field is built on.
     */
    private fun injectFragment(target: Fragment) =
        activityComponent.component.injectMembers(target, target.requireActivity())

    /**
     * Only public fields of DashboardFragment that are still unset are filled; private fields and
     * set fields are left alone.
     */
    override fun inject(fragment: DashboardFragment) = injectFragment(fragment)

    /**
     * Fields are read from the fragment's runtime class, so public fields that CategoryFragment
     * inherits count too.
     */
    override fun inject(fragment: CategoryFragment) = injectFragment(fragment)

    /**
     * A CustomersFragment field whose type the component cannot provide stays null.
     */
    override fun inject(fragment: CustomersFragment) = injectFragment(fragment)

    /**
     * A field that already holds a value is kept, so injecting ForgetPasswordFragment twice
     * changes nothing.
     */
    override fun inject(fragment: ForgetPasswordFragment) = injectFragment(fragment)

    /**
     * Its interface names it as a callback, but it only injects the expired payment fragment.
     */
    override fun onExpiredPayment(fragment: ExpiredPaymentFragment) = injectFragment(fragment)

    /**
     * Primitive fields of OtpFragment are skipped, because reading them never yields null.
     */
    override fun inject(fragment: OtpFragment) = injectFragment(fragment)

    /**
     * The language picker's injector puts the fragment type in the method name; the routing is the
     * same.
     */
    override fun injectSelectLanguageFragment(fragment: SelectLanguageFragment) = injectFragment(fragment)

    /**
     * LoginFragment is reached through the injector nested in BaseLocationFragment.
     */
    override fun injectLoginFragment(fragment: LoginFragment) = injectFragment(fragment)

    /**
     * Types must match exactly, so a field typed as an interface or subclass of a provided type is
     * not filled.
     */
    override fun injectSignUpFragment(fragment: SignUpFragment) = injectFragment(fragment)

    /**
     * An AuthManager field gets a new manager over the component's preferences each time.
     */
    override fun inject(newPasswordFragment: NewPasswordFragment) = injectFragment(newPasswordFragment)

    /**
     * A PreferenceManager field gets what providePreferenceManager() returns.
     */
    override fun inject(fragment: ProfileFragment) = injectFragment(fragment)

    /**
     * A LoadingDialog field here is built on the hosting activity, not the application.
     */
    override fun inject(fragment: ChangeNumberFragment) = injectFragment(fragment)

    /**
     * Static fields of HomeFragment are never touched.
     */
    override fun inject(fragment: HomeFragment) = injectFragment(fragment)

    /**
     * The cast selects the private helper. Without it, the call resolves to this same overload and
     * recurses until the stack overflows.
     */
    override fun injectFragment(fragment: AddCustomerFragment) = injectFragment(fragment as Fragment)

    /**
     * SearchFragment is reached through the injector nested in SearchFragmentBase.
     */
    override fun injectSearchFragment(fragment: SearchFragment) = injectFragment(fragment)

    /**
     * Final public fields are skipped, since they are not set through reflection here.
     */
    override fun injectDepositFragment(fragment: DepositFragment) = injectFragment(fragment)

    /**
     * Implements the call that DepositByPersonFragmentInjector declares.
     */
    override fun injectDepositByPersonFragment(fragment: DepositByPersonFragment) = injectFragment(fragment)

    /**
     * NewDepositFragment fields with no matching provider field stay null.
     */
    override fun injectNewDepositFragment(fragment: NewDepositFragment) = injectFragment(fragment)

    /**
     * LoansFragmentHandler names this handle; it only injects.
     */
    override fun handle(loansFragment: LoansFragment) = injectFragment(loansFragment)

    /**
     * Same routing for the per-customer loans list.
     */
    override fun handle(loansByCustomerFragment: LoansByCustomerFragment) = injectFragment(loansByCustomerFragment)

    /**
     * TakeLoanFragment gets the shared helper like every other fragment.
     */
    override fun inject(takeLoanFragment: TakeLoanFragment) = injectFragment(takeLoanFragment)

    /**
     * The cast is needed for the same reason as for AddCustomerFragment: without it, this overload
     * would call itself.
     */
    override fun injectFragment(fragment: ExpensesFragment) = injectFragment(fragment as Fragment)

    /**
     * Likewise for NewExpenseFragment.
     */
    override fun injectFragment(fragment: NewExpenseFragment) = injectFragment(fragment as Fragment)

    /**
     * The parameter names differ, but the income fragments are routed the same way.
     */
    override fun inject(hiltIncomeFragment: IncomeFragment) = injectFragment(hiltIncomeFragment)

    override fun inject(hiltNewIncomeFragment: NewIncomeFragment) = injectFragment(hiltNewIncomeFragment)

    /**
     * Each users screen has its own injector interface, and all of them share the helper.
     */
    override fun injectUsersFragment(fragment: UsersFragment) = injectFragment(fragment)

    override fun injectAddUserFragment(fragment: AddUserFragment) = injectFragment(fragment)

    override fun injectResetUserPasswordFragment(fragment: ResetUserPasswordFragment) = injectFragment(fragment)

    override fun injectPaymentFragment(fragment: PaymentFragment) = injectFragment(fragment)

    /**
     * The checkout dialog is a fragment too, so it must be attached to an activity when it is
     * injected.
     */
    override fun injectCheckOutDialog(fragment: CheckOutDialogFragment) = injectFragment(fragment)

    /**
     * The parameter is typed as SettingsBaseFragment, but fields are read from the object's actual
     * class, so a subclass's public fields are filled as well.
     */
    override fun injectSettingsFragment(fragment: SettingsBaseFragment) = injectFragment(fragment)

    override fun injectManageBusinessFragment(fragment: ManageBusinessFragment) = injectFragment(fragment)

    /**
     * Any BaseFragment is accepted here; its fields come from the object's actual class.
     */
    override fun injectFeedbackFragment(fragment: BaseFragment) = injectFragment(fragment)

    /**
     * Any BaseListFragment is accepted, with the same runtime-class lookup.
     */
    override fun injectNotificationFragment(fragment: BaseListFragment) = injectFragment(fragment)

    /**
     * Any BaseDetailFragment is accepted, with the same runtime-class lookup.
     */
    override fun injectNotificationDetailFragment(fragment: BaseDetailFragment) = injectFragment(fragment)
}
