/*
 * Reacts to each emission of a network call's result for one of several screens. The integer kind,
 * fixed at construction, picks which fragment target is cast to and whether the result is read as
 * a Result of SingleResponse or of ApiResponse. Every branch follows the same pattern: Loading
 * shows a progress dialog or view, Error hides it and reports a failure, and Success hides it and
 * then toasts, navigates, refreshes or fills a list from the response. The kind, the target and
 * the LiveData payload must agree, or the casts throw ClassCastException on the first emission.
 */
package app.observer

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellevel.android.R
import com.ellevel.android.account.login.LoginActivity
import com.ellevel.android.data.remote.response.ApiResponse
import com.ellevel.android.data.remote.response.SingleResponse
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.data.remote.util.Status
import com.ellevel.android.ui.feedback.FeedbackFragment
import com.ellevel.android.ui.income.IncomeFragment
import com.ellevel.android.ui.loans.TakeLoanFragment
import com.ellevel.android.ui.notifications.NotificationFragment
import com.ellevel.android.ui.payment.CheckOutDialogFragment
import com.ellevel.android.ui.settings.SettingsFragment
import com.ellevel.android.ui.users.ResetUserPasswordFragment
import com.ellevel.android.ui.users.UsersFragment
import app.ui.dialog.ViewUtilsKt.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.AndroidHelpers
import app.utils.AndroidHelpers.showFragmentToast

// kind selects which fragment target is and how a result is shown on it.
class ResultObserver(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * Runs on every LiveData change. The generic casts below are unchecked, so a wrong payload
     * type fails only when a field such as status is read.
     */
    @Override
    override fun onChanged(result: Any?) {
        // Used only by kind 4: it is set on the Error path or on a rejected Success, then shown in
        // the error layout after the inner when. Every other kind 4 path returns before that
        // point.
        var errorMessage: String?
        when (kind) {
            // Kind 0 always toasts the server's message on success, and navigates back only when
            // isError is false, so the user can correct the form and resend.
            0 -> {
                // Throws ClassCastException if the observer was built with a different fragment
                // for this kind.
                val fragment = target as FeedbackFragment
                @Suppress("RedundantCast", "RedundantCast") val r =
                    result as Result<SingleResponse?>
                when (r.status) {
                    Status.Error -> {
                        // The dialog is dismissed before the connection error is shown, so the
                        // error is not left behind an open progress dialog.
                        fragment.loading.dismiss()
                        AndroidHelpers.showConnectionError(fragment.requireContext())
                    }
                    Status.Loading -> fragment.loading.show("Please wait ...")
                    Status.Success -> {
                        fragment.loading.dismiss()
                        // A null source still dismisses the dialog, but shows no toast and does
                        // not navigate.
                        r.source?.let { res ->
                            val error = res.isError
                            fragment.showFragmentToast(res.message)
                            if (!error) fragment.findNavController().navigateUp()
                        }
                    }
                    else -> {}
                }
            }
            // Kind 1 handles a delete. On success the adapter is refreshed so the removed item
            // drops out of the list, and only then is the toast shown.
            1 -> {
                val fragment = target as IncomeFragment
                @Suppress("RedundantCast", "RedundantCast") val r =
                    result as Result<SingleResponse?>
                when (r.status) {
                    Status.Error -> {
                        fragment.loading.dismiss()
                        AndroidHelpers.showConnectionError(fragment.requireContext())
                    }
                    Status.Loading -> fragment.loading.show("Deleting ...")
                    Status.Success -> {
                        fragment.loading.dismiss()
                        r.source?.let { res ->
                            if (res.isError) {
                                fragment.showFragmentToast(res.message)
                            } else {
                                fragment.adapter.refresh()
                                fragment.showFragmentToast("Successfully deleted")
                            }
                        }
                    }
                    else -> {}
                }
            }
            // Kind 2 leaves the screen only on a successful response.
            2 -> {
                val fragment = target as TakeLoanFragment
                @Suppress("RedundantCast", "RedundantCast") val r =
                    result as Result<SingleResponse?>
                when (r.status) {
                    Status.Error -> {
                        fragment.loading.dismiss()
                        AndroidHelpers.showConnectionError(fragment.requireContext())
                    }
                    Status.Loading -> fragment.loading.show("Please wait ...")
                    Status.Success -> {
                        fragment.loading.dismiss()
                        r.source?.let { res ->
                            if (res.isError) {
                                fragment.showFragmentToast(res.message)
                            } else {
                                // Runs before navigateUp and uses the fragment's context through
                                // requireContext, which throws if the fragment is not attached.
                                AndroidHelpers.markChangeMade(fragment.requireContext())
                                fragment.findNavController().navigateUp()
                            }
                        }
                    }
                    else -> {}
                }
            }
            // Kind 3 uses a loading view inside the fragment's layout rather than a dialog, and
            // fills the list from the response's data.
            3 -> {
                val fragment = target as NotificationFragment
                @Suppress("RedundantCast", "RedundantCast") val r =
                    result as Result<ApiResponse<*>?>
                when (r.status) {
                    Status.Error -> {
                        hide(fragment.binding.loading)
                        AndroidHelpers.showConnectionError(fragment.requireContext())
                    }
                    Status.Loading -> {
                        fragment.binding.loading.visibility = View.VISIBLE
                    }
                    Status.Success -> {
                        hide(fragment.binding.loading)
                        r.source?.let { res ->
                            val notifications = res.data
                            fragment.adapter.submitList(notifications)
                            // The adapter is reassigned to the RecyclerView on every successful
                            // emission, right after the new list is submitted.
                            fragment.binding.recyclerView.adapter = fragment.adapter
                        }
                    }
                    else -> {}
                }
            }
            // Kind 4 drives the checkout dialog. Loading swaps the payment form for the spinner,
            // and both failure paths end in the error layout below.
            4 -> {
                val fragment = target as CheckOutDialogFragment
                @Suppress("RedundantCast", "RedundantCast") val r =
                    result as Result<SingleResponse?>
                when (r.status) {
                    Status.Error -> {
                        hide(fragment.binding.loading)
                        // When the error has no message, onChanged returns here, so the error
                        // layout is never shown.
                        errorMessage = r.message ?: return
                    }
                    Status.Loading -> {
                        fragment.binding.apply {
                            loading.setVisibility(View.VISIBLE)
                            paymentLayout.setVisibility(View.INVISIBLE)
                            (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                root.windowToken, 0
                            )
                        }
                        // The early return keeps a Loading emission away from the error layout
                        // block at the end of this branch.
                        return
                    }
                    Status.Success -> {
                        hide(fragment.binding.loading)
                        // A null source returns after hiding the spinner, without showing an
                        // error.
                        val res = r.source ?: return
                        // An "active subscription" error still counts as a successful purchase.
                        if (res.isError && !res.message.contains("active subscription")) {
                            errorMessage = res.message
                        } else {
                            // The subscribed flag is stored first, then the app navigates home and
                            // the dialog dismisses itself. The return skips the error layout. For
                            // example, isError true with the message "You already have an active
                            // subscription" ends up here.
                            fragment.preferenceManager.putBoolean("subscribed", true)
                            fragment.showFragmentToast("Hambalyo, waad iibsatey xidhmadan")
                            val navController = fragment.findNavController()
                            navController.navigate(R.id.action_check_out_to_home, null)
                            fragment.dismiss()
                            return
                        }
                    }
                    else -> return
                }
                // Reached only from Error with a message or from a rejected Success. It hides the
                // payment form and shows the message in place of it.
                fragment.binding.apply {
                    paymentLayout.setVisibility(View.INVISIBLE)
                    errorLayout.setVisibility(View.VISIBLE)
                    errorText.text = errorMessage
                }
            }
            // Kind 5 handles logout from settings.
            5 -> {
                val fragment = target as SettingsFragment
                @Suppress("RedundantCast", "RedundantCast") val r =
                    result as Result<SingleResponse?>
                when (r.status) {
                    Status.Error -> {
                        fragment.loading.dismiss()
                        AndroidHelpers.showConnectionError(fragment.requireContext())
                    }
                    Status.Loading -> fragment.loading.show("Logging out...")
                    // The also call dismisses the dialog even when source is null, and the let
                    // call runs only for a non-null response.
                    Status.Success -> r.source.also { fragment.loading.dismiss() }?.let { res ->
                        if (res.isError) {
                            fragment.showFragmentToast(res.message)
                        } else {
                            // The coroutine is launched on the IO dispatcher inside the fragment's
                            // lifecycleScope and is not awaited, so the next lines run at once.
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                logout(fragment)
                            }
                            val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
                            fragment.startActivity(intent)
                            // Finishing the current activity after starting LoginActivity removes
                            // it from the back stack, so Back does not return to settings.
                            fragment.requireActivity().finish()
                        }
                    }
                    else -> {}
                }
            }
            // Kind 6 saves a user's new password.
            6 -> {
                val fragment = target as ResetUserPasswordFragment
                @Suppress("RedundantCast", "RedundantCast") val r =
                    result as Result<SingleResponse?>
                when (r.status) {
                    Status.Error -> {
                        fragment.loading.dismiss()
                        AndroidHelpers.showConnectionError(fragment.requireContext())
                    }
                    Status.Loading -> fragment.loading.show("Please wait ...")
                    Status.Success -> {
                        // This is a plain let, not ?.let, so the dialog is dismissed before the
                        // null check.
                        r.source.let { res ->
                            fragment.loading.dismiss()
                            // Because let is inline, this return exits onChanged itself, not just
                            // the lambda.
                            if (res == null) return

                            if (res.isError) {
                                fragment.showFragmentToast(res.message)
                            } else {
                                fragment.showFragmentToast("Successfully saved")
                                fragment.findNavController().navigateUp()
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // Every kind outside 0 to 6, negative values included, is treated as the users
                // list.
                val fragment = target as UsersFragment
                @Suppress("RedundantCast", "RedundantCast") val r =
                    result as Result<ApiResponse<*>?>
                when (r.status) {
                    Status.Error -> {
                        // Here secondaryView acts as the loading indicator, and it is hidden on
                        // both Error and Success.
                        hide(fragment.binding.secondaryView)
                        AndroidHelpers.showConnectionError(fragment.requireContext())
                    }
                    Status.Loading -> {
                        fragment.binding.secondaryView.visibility = View.VISIBLE
                    }
                    Status.Success -> {
                        hide(fragment.binding.secondaryView)
                        r.source?.let { res ->
                            val data = res.data
                            // tertiaryView is cast to RecyclerView just after this line; the cast
                            // throws if the bound view is some other type.
                            fragment.adapter.submitList(data)
                            (fragment.binding.tertiaryView as androidx.recyclerview.widget.RecyclerView).setAdapter(
                                fragment.adapter
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
