package app.di

import account.viewmodel.coroutines.OtpInjector
import androidx.fragment.app.Fragment
import com.ellevel.android.account.OtpFragment
import com.ellevel.android.account.login.SelectLanguageFragment
import fragments.LanguageBaseFragment

/**
 * The component of one fragment. It implements the injector interface of each of the app's
 * fragments; every one sets the fragment's fields that the application's component provides.
 */
class FragmentComponent(
    val activityComponent: ActivityComponent,
    val fragment: Fragment,
) : na.a_2.a_3, OtpInjector, LanguageBaseFragment.SelectLanguageFragmentInjector {

    override fun a() = activityComponent.a()

    private fun injectFragment(target: Fragment) =
        activityComponent.component.injectMembers(target, target.requireActivity())

    override fun inject(fragment: OtpFragment) = injectFragment(fragment)

    override fun injectSelectLanguageFragment(fragment: SelectLanguageFragment) = injectFragment(fragment)
}
