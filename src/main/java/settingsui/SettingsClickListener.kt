/*
 * Navigation rows use the fragment's nav controller, and rows 6 and 7 open fixed pages in a custom
 * tab. Language and dark mode each write to PreferenceManager first and then act at once: language
 * by restarting the app, dark mode through AppCompatDelegate. Sign-out runs LogOutCoroutine in a
 * liveData block, and a ResultObserver handles its result on the view lifecycle.
 */
package settingsui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import account.viewmodel.coroutines.LogOutCoroutine
import app.observer.ResultObserver
import app.utils.AndroidHelpers.openCustomTab
import app.utils.AndroidHelpers.restartApp
import com.ellevel.android.R
import com.ellevel.android.account.AccountViewModel
import com.ellevel.android.ui.settings.SettingsFragment
import prefs.PreferenceManager

/**
 * The settings rows by number: 0 account, 1 business info, 2 pricing plans, 3 app language,
 * 4 dark mode, 5 feedback, 6 help, 7 privacy policy, 8 sign out.
 */
class SettingsClickListener(val fragment: SettingsFragment, val row: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (row) {
            0 -> fragment.findNavController().navigate(R.id.profileFragment)
            1 -> fragment.findNavController().navigate(R.id.manageBusinessFragment)
            2 -> fragment.findNavController().navigate(R.id.paymentFragment)
            3 -> chooseLanguage()
            4 -> switchDarkMode()
            5 -> fragment.findNavController().navigate(R.id.feedbackFragment)
            6 -> fragment.requireContext().openCustomTab(HELP_URL)
            7 -> fragment.requireContext().openCustomTab(PRIVACY_POLICY_URL)
            else -> liveData(block = LogOutCoroutine(fragment.viewModel.value as AccountViewModel, null))
                .observe(fragment.viewLifecycleOwner, ResultObserver(5, fragment))
        }
    }

    /** English or Somali: the choice is kept under "language" and the app starts again in it. */
    private fun chooseLanguage() {
        // A new PreferenceManager per call opens the same "ellevel" file, so it reads what other
        // instances wrote.
        val preferences = PreferenceManager(fragment.requireContext())
        val names = arrayOf(fragment.getString(R.string.english), fragment.getString(R.string.somali))
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.choose_language)
            .setSingleChoiceItems(names, LANGUAGES.indexOf(preferences.getString("language")).coerceAtLeast(0)) { dialog, which ->
                dialog.dismiss()
                // which indexes names, and LANGUAGES lists the codes in the same order, so index 1
                // stores "so".
                preferences.putString("language", LANGUAGES[which])
                // The choice is stored before the restart, so it outlives it.
                fragment.requireActivity().restartApp()
            }
            .show()
    }

    /** Turns dark mode on, or off when it is on; the choice is kept under "dark_mode" for the next start. */
    private fun switchDarkMode() {
        // Only MODE_NIGHT_YES counts as dark. Follow-system or unset counts as light, so the first
        // tap turns dark mode on.
        val dark = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        // This is written before the mode changes, since setDefaultNightMode can recreate the
        // activity.
        PreferenceManager(fragment.requireContext()).putBoolean("dark_mode", !dark)
        AppCompatDelegate.setDefaultNightMode(if (dark) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES)
    }

    companion object {
        /**
         * Index-aligned with names in chooseLanguage.
         */
        val LANGUAGES = arrayOf("en", "so")
        const val HELP_URL = "https://legal.example/help.html"
        const val PRIVACY_POLICY_URL = "https://legal.example/privacy-policy.html"
    }
}
