/*
 * Handles clicks for many screens through one View.OnClickListener: the integer action fixed at
 * construction picks a switch branch, and target is cast to the type that branch expects. The
 * branches fall into four groups: text-field end icons (clear, refresh, password toggle), forms
 * that validate fields and then send a JSON request, navigation to another destination, and
 * reloading a list or screen. Form branches check fields in a fixed order and stop at the first
 * failure. Only when every check passes do they build a RequestBody, run it through a
 * coroutine-backed LiveData observed on the fragment's view lifecycle, and hand the result to
 * ResultDispatcher, CallbackDispatcher or ResultObserver with a per-screen code. Action 0 and any
 * unlisted value treat target as the users screen.
 */
package app.ui.clicks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.R;
import com.ellevel.android.account.AccountViewModel;
import com.ellevel.android.account.ChangeNumberFragment;
import com.ellevel.android.data.local.model.Customer;
import com.ellevel.android.data.local.model.HomeMenu;
import com.ellevel.android.data.local.model.Payment;
import com.ellevel.android.data.local.model.SystemUser;
import com.ellevel.android.forceupdate.ForceUpdateActivity;
import com.ellevel.android.main.MainViewModel;
import com.ellevel.android.ui.business.BusinessViewModel;
import com.ellevel.android.ui.business.ManageBusinessFragment;
import com.ellevel.android.ui.category.CategoryFragment;
import com.ellevel.android.ui.customers.AddCustomerFragment;
import com.ellevel.android.ui.customers.CustomersViewModel;
import com.ellevel.android.ui.dashboard.DashboardFragment;
import com.ellevel.android.ui.dashboard.DashboardViewModel;
import com.ellevel.android.ui.deposit.DepositByPersonFragment;
import com.ellevel.android.ui.feedback.FeedbackFragment;
import com.ellevel.android.ui.loans.LoansByCustomerFragment;
import com.ellevel.android.ui.payment.CheckOutDialogFragment;
import com.ellevel.android.ui.payment.ExpiredPaymentFragment;
import com.ellevel.android.ui.payment.PaymentViewModel;
import com.ellevel.android.ui.search.SearchFragment;
import com.ellevel.android.ui.users.AddUserFragment;
import com.ellevel.android.ui.users.ResetUserPasswordFragment;
import com.ellevel.android.ui.users.UsersFragment;
import com.ellevel.android.ui.users.UsersViewModel;

import app.ui.dialog.ViewUtilsKt;
import app.main.MainFeedbackRequest;
import app.events.ResultDispatcher;
import app.category.CategorySelectListener;
import app.customers.coroutines.CustomerAdapter;
import app.customers.coroutines.RegisterOrUpdateCustomerCoroutine;
import app.ui.home.HomeMenuAdapter;
import app.payment.ui.BuyPlanCoroutine;
import plans.PlanAdapter;
import app.users.AddOrUpdateUserAction;
import app.users.ResetUserPasswordAction;
import app.observer.ResultObserver;
import app.dispatch.CallbackDispatcher;
import app.utils.AndroidHelpers;
import account.viewmodel.coroutines.ChangePhoneNumberCoroutine;
import business.SaveBusinessCoroutine;
import viewbinding.AddUserBinding;
import viewbinding.BindingHolder;
import viewbinding.BusinessBinding;
import viewbinding.PhonePickerBinding;

import livedata.FlowLiveDataHelper;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.gson.JsonObject;
import runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import input.PasswordToggleEndIconDelegate;
import input.ClearTextEndIconDelegate;
import input.EndIconDelegate;
import common.AppUtils;
import kotlin.text.StringsKt;
import navigation.NavigationUtils;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import navigation.Navigator;
import tuples.KeyValue;
import kotlin.jvm.functions.Function0;
import loadstate.LoadingStateAdapter;
import okhttp3.RequestBody;
import prefs.PreferenceManager;

/**
 * Click listener that performs one of several screen actions, selected by {@code action}, on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 1 to 21 have their own case; every other value, 0
     * included, runs the default case. It must agree with the runtime type of target, or the cast
     * in that branch throws ClassCastException on the first click.
     */
    public final int action;
    /**
     * The object the chosen branch works on. Its required type depends on action: for example, 4
     * needs a ChangeNumberFragment, 5 a Function0, and 10 a customer row view holder.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched action and target only fails when the
     * view is clicked.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Runs exactly one case per click, because every case ends in break. The clicked view is used
     * only by action 10, which finds the NavController from it; the other branches get what they
     * need from target.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1:
                // Action 1 empties the field owned by a clear-text end icon.
                ClearTextEndIconDelegate input = (ClearTextEndIconDelegate) target;
                // If no EditText is attached to the delegate, the click does nothing and the icon
                // state is not refreshed.
                if (input.editText != null) {
                    Editable text = input.editText.getText();
                    // getText can return null. clear() empties the existing Editable in place
                    // rather than replacing it.
                    if (text != null) text.clear();
                    // Runs after the clear so the delegate's state reflects the now-empty text.
                    input.refreshIconState();
                }
                break;
            case 2:
                ((EndIconDelegate) target).refreshIconState();
                break;
            case 3:
                // Action 3 switches a password field between masked and plain text.
                PasswordToggleEndIconDelegate toggle = (PasswordToggleEndIconDelegate) target;
                if (toggle.editText != null) {
                    // Reads the cursor position before the transformation is swapped so it can be
                    // put back afterwards.
                    int cursor = toggle.editText.getSelectionEnd();
                    // The current mode is inferred from the transformation itself. A
                    // PasswordTransformationMethod means masked; anything else, including null,
                    // means visible.
                    boolean isPassword = toggle.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // Masked becomes plain (null transformation) and plain becomes masked, so each
                    // click flips the state.
                    toggle.editText.setTransformationMethod(isPassword ? null : PasswordTransformationMethod.getInstance());
                    // getSelectionEnd returns -1 when there is no cursor. Passing that to
                    // setSelection would throw, so the restore is skipped in that case.
                    if (cursor >= 0) toggle.editText.setSelection(cursor);
                    // Refreshed after the swap so the icon shows the new visibility.
                    toggle.refreshIconState();
                }
                break;
            case 4:
                // Action 4 validates the old and new phone numbers and submits the change.
                ChangeNumberFragment changeFragment = (ChangeNumberFragment) target;
                // Throws NullPointerException at once if target is null.
                Intrinsics.checkNotNullParameter(changeFragment, "this$0");
                // The binding is re-read and null-checked before every access. If the fragment's
                // view has been destroyed, this fails at the first check instead of touching stale
                // views.
                BindingHolder changeBinding = changeFragment.binding;
                Intrinsics.checkNotNull(changeBinding);
                // valid only becomes true in the innermost branch, after all four checks pass.
                // Every earlier failure leaves it false, so no request is built.
                boolean valid = false;
                // secondaryField is the old number and primaryField the new one, going by the
                // messages. The checks run in this order: old not empty, new not empty, old at
                // least 7 characters, new at least 7 characters. The first failure shows a toast
                // and gives that field the error background, while fields that already passed are
                // reset to the plain background. For example, old "0712345" (7 characters) and new
                // "07123" (5 characters) pass the first three checks and stop with "Complete new
                // number".
                if (((PhonePickerBinding) changeBinding.secondaryField).phoneEdit.getText() != null && ((PhonePickerBinding) changeBinding.secondaryField).phoneEdit.getText().length() != 0) {
                    BindingHolder changeBinding2 = changeFragment.binding;
                    Intrinsics.checkNotNull(changeBinding2);
                    ((PhonePickerBinding) changeBinding2.secondaryField).container.setBackgroundResource(R.drawable.line_bg_white);
                    BindingHolder changeBinding3 = changeFragment.binding;
                    Intrinsics.checkNotNull(changeBinding3);
                    if (((PhonePickerBinding) changeBinding3.primaryField).phoneEdit.getText() == null || ((PhonePickerBinding) changeBinding3.primaryField).phoneEdit.getText().length() == 0) {
                        AndroidHelpers.showFragmentToast(changeFragment, "New number is required");
                        BindingHolder changeBinding4 = changeFragment.binding;
                        Intrinsics.checkNotNull(changeBinding4);
                        ((PhonePickerBinding) changeBinding4.primaryField).container.setBackgroundResource(R.drawable.bg_edittext_error);
                    } else {
                        BindingHolder changeBinding5 = changeFragment.binding;
                        Intrinsics.checkNotNull(changeBinding5);
                        ((PhonePickerBinding) changeBinding5.primaryField).container.setBackgroundResource(R.drawable.line_bg_white);
                        BindingHolder changeBinding6 = changeFragment.binding;
                        Intrinsics.checkNotNull(changeBinding6);
                        // length() counts every character in the field, spaces included. A
                        // 6-character old number fails here; 7 or more passes.
                        if (((PhonePickerBinding) changeBinding6.secondaryField).phoneEdit.length() < 7) {
                            AndroidHelpers.showFragmentToast(changeFragment, "Complete old number");
                            BindingHolder changeBinding7 = changeFragment.binding;
                            Intrinsics.checkNotNull(changeBinding7);
                            ((PhonePickerBinding) changeBinding7.secondaryField).container.setBackgroundResource(R.drawable.bg_edittext_error);
                        } else {
                            BindingHolder changeBinding8 = changeFragment.binding;
                            Intrinsics.checkNotNull(changeBinding8);
                            ((PhonePickerBinding) changeBinding8.secondaryField).container.setBackgroundResource(R.drawable.line_bg_white);
                            BindingHolder changeBinding9 = changeFragment.binding;
                            Intrinsics.checkNotNull(changeBinding9);
                            // Same 7-character minimum, applied to the new number.
                            if (((PhonePickerBinding) changeBinding9.primaryField).phoneEdit.length() < 7) {
                                AndroidHelpers.showFragmentToast(changeFragment, "Complete new number");
                                BindingHolder changeBinding10 = changeFragment.binding;
                                Intrinsics.checkNotNull(changeBinding10);
                                ((PhonePickerBinding) changeBinding10.primaryField).container.setBackgroundResource(R.drawable.bg_edittext_error);
                            } else {
                                BindingHolder changeBinding11 = changeFragment.binding;
                                Intrinsics.checkNotNull(changeBinding11);
                                ((PhonePickerBinding) changeBinding11.primaryField).container.setBackgroundResource(R.drawable.line_bg_white);
                                valid = true;
                            }
                        }
                    }
                } else {
                    // Reached when the old number is empty. Only the old field is marked; the new
                    // field's background is left as it was.
                    AndroidHelpers.showFragmentToast(changeFragment, "Old number is required");
                    BindingHolder changeBinding4 = changeFragment.binding;
                    Intrinsics.checkNotNull(changeBinding4);
                    ((PhonePickerBinding) changeBinding4.secondaryField).container.setBackgroundResource(R.drawable.bg_edittext_error);
                }
                // The request is built only after validation, so each click on invalid input shows
                // just the error feedback.
                if (valid) {
                    JsonObject params = new JsonObject();
                    BindingHolder changeBinding12 = changeFragment.binding;
                    Intrinsics.checkNotNull(changeBinding12);
                    // Both numbers are trimmed only at this point, after the length checks that
                    // counted surrounding spaces.
                    String newPhone = ((PhonePickerBinding) changeBinding12.primaryField).phoneEdit.getText().toString();
                    params.addProperty("new_phone", StringsKt.trim(newPhone).toString());
                    BindingHolder changeBinding13 = changeFragment.binding;
                    Intrinsics.checkNotNull(changeBinding13);
                    params.addProperty("old_phone", StringsKt.trim(((PhonePickerBinding) changeBinding13.secondaryField).phoneEdit.getText().toString()).toString());
                    // Converts the JSON object into the OkHttp RequestBody that the coroutine
                    // receives.
                    RequestBody body = AppUtils.toPayload(params);
                    BindingHolder changeBinding14 = changeFragment.binding;
                    Intrinsics.checkNotNull(changeBinding14);
                    // The trimmed new number is passed separately to ResultDispatcher with code 7,
                    // so the result handler gets the number that was submitted.
                    String confirmPhone = StringsKt.trim(((PhonePickerBinding) changeBinding14.primaryField).phoneEdit.getText().toString()).toString();
                    // The liveData builder runs its block while the LiveData has an active
                    // observer. Observing with the view lifecycle owner removes the observer when
                    // the fragment's view is destroyed, and the block is cancelled once
                    // DEFAULT_TIMEOUT passes without an active observer.
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ChangePhoneNumberCoroutine((AccountViewModel) changeFragment.viewModel.getValue(), body, null))
                        .observe(changeFragment.getViewLifecycleOwner(), new ResultDispatcher(changeFragment, 7, confirmPhone));
                }
                break;
            case 5:
                // Action 5 runs a retry callback exactly as given.
                Function0 retry = (Function0) target;
                Intrinsics.checkNotNullParameter(retry, "$retry");
                retry.invoke();
                break;
            case 6:
                // Action 6 closes the forced-update screen and opens the app's store listing.
                ForceUpdateActivity updateActivity = (ForceUpdateActivity) target;
                Intrinsics.checkNotNullParameter(updateActivity, "this$0");
                // finish() only schedules the activity to close, so the activity can still start
                // the store intent afterwards.
                updateActivity.finish();
                try {
                    String storePackage = updateActivity.getPackageName();
                    // The listing is keyed by this app's own package name, read at click time.
                    Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + storePackage));
                    updateActivity.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    String storePackage2 = updateActivity.getPackageName();
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + storePackage2));
                    updateActivity.startActivity(webIntent);
                }
                break;
            case 7:
                // Action 7 validates and saves the business details.
                ManageBusinessFragment mbFrag = (ManageBusinessFragment) target;
                Intrinsics.checkNotNullParameter(mbFrag, "this$0");
                boolean validMb = false;
                BusinessBinding mbBinding = mbFrag.binding;
                Intrinsics.checkNotNull(mbBinding);
                // Fields are checked in order; only the first empty one gets an error
                if (mbBinding.nameInput.getText() == null || mbBinding.nameInput.getText().length() == 0) {
                    ((TextInputLayout) mbBinding.nameLayout).setError("Business name is required");
                } else {
                    ((TextInputLayout) mbBinding.nameLayout).setError(null);
                    // Reached only when the name is present. The name error is cleared first, so
                    // an earlier error disappears once the field is filled.
                    BusinessBinding mbBinding2 = mbFrag.binding;
                    Intrinsics.checkNotNull(mbBinding2);
                    // The category is checked second; an empty category sets its layout error and
                    // stops the chain.
                    if (mbBinding2.categoryInput.getText() == null || mbBinding2.categoryInput.getText().length() == 0) {
                        mbBinding2.categoryLayout.setError("Business category is required");
                    } else {
                        mbBinding2.categoryLayout.setError(null);
                        BusinessBinding mbBinding3 = mbFrag.binding;
                        Intrinsics.checkNotNull(mbBinding3);
                        // The location is the last required field. The phone is never checked, so
                        // it can be empty.
                        if (mbBinding3.locationInput.getText() == null || mbBinding3.locationInput.getText().length() == 0) {
                            mbBinding3.locationLayout.setError("Business location is required");
                        } else {
                            mbBinding3.locationLayout.setError(null);
                            // validMb becomes true only when name, category and location are all
                            // non-empty.
                            validMb = true;
                        }
                    }
                }
                if (validMb) {
                    JsonObject mbParams = new JsonObject();
                    BusinessBinding mbBinding4 = mbFrag.binding;
                    Intrinsics.checkNotNull(mbBinding4);
                    // String.valueOf is used on the Editable; the name is known to be non-empty
                    // here, so this yields the entered text.
                    mbParams.addProperty("business_name", StringsKt.trim(String.valueOf(mbBinding4.nameInput.getText())).toString());
                    BusinessBinding mbBinding5 = mbFrag.binding;
                    Intrinsics.checkNotNull(mbBinding5);
                    mbParams.addProperty("business_category", StringsKt.trim(mbBinding5.categoryInput.getText().toString()).toString());
                    BusinessBinding mbBinding6 = mbFrag.binding;
                    Intrinsics.checkNotNull(mbBinding6);
                    mbParams.addProperty("business_location", StringsKt.trim(mbBinding6.locationInput.getText().toString()).toString());
                    BusinessBinding mbBinding7 = mbFrag.binding;
                    Intrinsics.checkNotNull(mbBinding7);
                    // The unvalidated phone goes through String.valueOf, so a null Editable would
                    // be sent as the text "null", while an empty field is sent as an empty string.
                    mbParams.addProperty("business_phone", StringsKt.trim(String.valueOf(mbBinding7.phoneInput.getText())).toString());
                    RequestBody mbBody = AppUtils.toPayload(mbParams);
                    BusinessViewModel mbVm = (BusinessViewModel) mbFrag.viewModel.getValue();
                    // The getClass call dereferences the view model, so a null value fails here
                    // with NullPointerException before the coroutine is built.
                    mbVm.getClass();
                    // The save result goes to CallbackDispatcher with code 26, which receives the
                    // fragment as its target.
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new SaveBusinessCoroutine(mbVm, mbBody, null))
                        .observe(mbFrag.getViewLifecycleOwner(), new CallbackDispatcher(26, mbFrag));
                }
                break;
            case 8:
                // Action 8 opens the category picker. The chosen category is delivered to a
                // CategorySelectListener bound to this fragment, and no preselected value is
                // passed.
                CategoryFragment catFrag = (CategoryFragment) target;
                Intrinsics.checkNotNullParameter(catFrag, "this$0");
                AndroidHelpers.showCategoryDialog(catFrag.requireContext(), null, new CategorySelectListener(catFrag));
                break;
            case 9:
                // Action 9 validates the customer form and registers a new customer or updates an
                // existing one.
                AddCustomerFragment addFrag = (AddCustomerFragment) target;
                Intrinsics.checkNotNullParameter(addFrag, "this$0");
                // Starts true and is switched off on any failure, the reverse of action 4's flag
                // but with the same effect.
                boolean validAdd = true;
                BindingHolder addBinding = addFrag.binding;
                Intrinsics.checkNotNull(addBinding);
                // Checks run in this order: name not empty, phone not empty, phone at least 7
                // characters. Each failure shows a toast from a string resource, marks the field
                // border as an error and moves focus to it. Each field that passes has its error
                // border cleared.
                if (((EditText) addBinding.primaryField).getText() == null || ((EditText) addBinding.primaryField).getText().length() == 0) {
                    String msg1 = addFrag.getString(R.string.enter_customer_name);
                    Intrinsics.checkNotNullExpressionValue(msg1, "getString(R.string.enter_customer_name)");
                    AndroidHelpers.showFragmentToast(addFrag, msg1);
                    BindingHolder addBinding2 = addFrag.binding;
                    Intrinsics.checkNotNull(addBinding2);
                    EditText nameField = (EditText) addBinding2.primaryField;
                    Intrinsics.checkNotNullExpressionValue(nameField, "binding.nameEdt");
                    ViewUtilsKt.setBorderError(nameField, true);
                    addBinding2 = addFrag.binding;
                    Intrinsics.checkNotNull(addBinding2);
                    ((EditText) addBinding2.primaryField).requestFocus();
                    validAdd = false;
                } else {
                    BindingHolder addBinding2 = addFrag.binding;
                    Intrinsics.checkNotNull(addBinding2);
                    EditText nameField2 = (EditText) addBinding2.primaryField;
                    Intrinsics.checkNotNullExpressionValue(nameField2, "binding.nameEdt");
                    // Clearing the name border here removes an error left by an earlier click once
                    // the name has been filled in.
                    ViewUtilsKt.setBorderError(nameField2, false);
                    BindingHolder addBinding3 = addFrag.binding;
                    Intrinsics.checkNotNull(addBinding3);
                    if (((EditText) addBinding3.secondaryField).getText() == null || ((EditText) addBinding3.secondaryField).getText().length() == 0) {
                        String msg3 = addFrag.getString(R.string.enter_number);
                        Intrinsics.checkNotNullExpressionValue(msg3, "getString(R.string.enter_number)");
                        AndroidHelpers.showFragmentToast(addFrag, msg3);
                        BindingHolder addBinding4 = addFrag.binding;
                        Intrinsics.checkNotNull(addBinding4);
                        EditText phoneField = (EditText) addBinding4.secondaryField;
                        Intrinsics.checkNotNullExpressionValue(phoneField, "binding.phoneEdt");
                        ViewUtilsKt.setBorderError(phoneField, true);
                        BindingHolder addBinding5 = addFrag.binding;
                        Intrinsics.checkNotNull(addBinding5);
                        ((EditText) addBinding5.secondaryField).requestFocus();
                        validAdd = false;
                    } else {
                        BindingHolder addBinding6 = addFrag.binding;
                        Intrinsics.checkNotNull(addBinding6);
                        EditText phoneField2 = (EditText) addBinding6.secondaryField;
                        Intrinsics.checkNotNullExpressionValue(phoneField2, "binding.phoneEdt");
                        ViewUtilsKt.setBorderError(phoneField2, false);
                        BindingHolder addBinding7 = addFrag.binding;
                        Intrinsics.checkNotNull(addBinding7);
                        // For example, a 6-character phone fails here and a 10-character phone
                        // passes.
                        if (((EditText) addBinding7.secondaryField).length() < 7) {
                            String msg4 = addFrag.getString(R.string.complete_number);
                            Intrinsics.checkNotNullExpressionValue(msg4, "getString(R.string.complete_number)");
                            AndroidHelpers.showFragmentToast(addFrag, msg4);
                            BindingHolder addBinding8 = addFrag.binding;
                            Intrinsics.checkNotNull(addBinding8);
                            EditText phoneField3 = (EditText) addBinding8.secondaryField;
                            Intrinsics.checkNotNullExpressionValue(phoneField3, "binding.phoneEdt");
                            ViewUtilsKt.setBorderError(phoneField3, true);
                            BindingHolder addBinding9 = addFrag.binding;
                            Intrinsics.checkNotNull(addBinding9);
                            ((EditText) addBinding9.secondaryField).requestFocus();
                            validAdd = false;
                        } else {
                            BindingHolder addBinding10 = addFrag.binding;
                            Intrinsics.checkNotNull(addBinding10);
                            EditText phoneField4 = (EditText) addBinding10.secondaryField;
                            Intrinsics.checkNotNullExpressionValue(phoneField4, "binding.phoneEdt");
                            ViewUtilsKt.setBorderError(phoneField4, false);
                        }
                    }
                }
                if (validAdd) {
                    // The mode string goes to both the coroutine and ResultDispatcher (code 11),
                    // so the request and the result handling agree on register versus update.
                    String registrationType = addFrag.isUpdate ? "update" : "register";
                    Customer existingCustomer = addFrag.customer;
                    // With no existing customer, the id "0" is sent, which is the register case.
                    String customerId = existingCustomer != null ? existingCustomer.getId() : "0";
                    JsonObject addParams = new JsonObject();
                    addParams.addProperty("id", customerId);
                    BindingHolder addBinding11 = addFrag.binding;
                    Intrinsics.checkNotNull(addBinding11);
                    addParams.addProperty("name", StringsKt.trim(((EditText) addBinding11.primaryField).getText().toString()).toString());
                    BindingHolder addBinding12 = addFrag.binding;
                    Intrinsics.checkNotNull(addBinding12);
                    addParams.addProperty("phone", StringsKt.trim(((EditText) addBinding12.secondaryField).getText().toString()).toString());
                    RequestBody addBody = AppUtils.toPayload(addParams);
                    CustomersViewModel customersVm = (CustomersViewModel) addFrag.customersViewModel.getValue();
                    customersVm.getClass();
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new RegisterOrUpdateCustomerCoroutine(registrationType, customersVm, addBody, null))
                        .observe(addFrag.getViewLifecycleOwner(), new ResultDispatcher(addFrag, 11, registrationType));
                }
                break;
            case 10:
                // Action 10 opens the edit form for the customer bound to a list row.
                CustomerAdapter.CustomerViewHolder customerHolder = (CustomerAdapter.CustomerViewHolder) target;
                int customerKey = CustomerAdapter.CustomerViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(customerHolder, "this$0");
                Customer selectedCustomer = customerHolder.customer;
                // A row without a bound customer ignores the click.
                if (selectedCustomer != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // The NavController is looked up from the clicked view's hierarchy, which is
                    // why this is the one branch that uses the view argument.
                    NavController navController = Navigation.findNavController(view);
                    String serialized = AppUtils.serialize(selectedCustomer);
                    // The customer is passed as a serialized string under "data", together with
                    // update=true, to the add-customer destination.
                    kotlin.Pair[] args = { new kotlin.Pair<>("data", serialized), new kotlin.Pair<>("update", Boolean.TRUE) };
                    navController.navigate(R.id.addCustomerFragment, BundleKt.bundleOf(args));
                }
                break;
            case 11:
                // Action 11 reloads the dashboard by writing Unit into the view model's refresh
                // trigger, which the view model's observers react to.
                DashboardFragment dashFrag = (DashboardFragment) target;
                Intrinsics.checkNotNullParameter(dashFrag, "this$0");
                DashboardViewModel dashVm = (DashboardViewModel) dashFrag.viewModel.getValue();
                dashVm.refreshTrigger.setValue(kotlin.Unit.INSTANCE);
                break;
            case 12:
                // Action 12 asks the deposits adapter to reload its data.
                DepositByPersonFragment depositFrag = (DepositByPersonFragment) target;
                Intrinsics.checkNotNullParameter(depositFrag, "this$0");
                depositFrag.depositAdapter.refresh();
                break;
            case 13:
                // Action 13 validates and sends user feedback.
                FeedbackFragment feedbackFrag = (FeedbackFragment) target;
                Intrinsics.checkNotNullParameter(feedbackFrag, "this$0");
                boolean validFb = true;
                BindingHolder feedbackBinding = feedbackFrag.binding;
                Intrinsics.checkNotNull(feedbackBinding);
                // The name (secondaryField) is checked before the message (primaryField). An empty
                // field gets an inline error and the focus, and the message is only checked once
                // the name is filled.
                if (((EditText) feedbackBinding.secondaryField).getText() == null || ((EditText) feedbackBinding.secondaryField).getText().length() == 0) {
                    ((EditText) feedbackBinding.secondaryField).setError("Name is required");
                    BindingHolder fb2 = feedbackFrag.binding;
                    Intrinsics.checkNotNull(fb2);
                    ((EditText) fb2.secondaryField).requestFocus();
                    validFb = false;
                } else {
                    ((EditText) feedbackBinding.secondaryField).setError(null);
                    BindingHolder fb3 = feedbackFrag.binding;
                    Intrinsics.checkNotNull(fb3);
                    if (((EditText) fb3.primaryField).getText() == null || ((EditText) fb3.primaryField).getText().length() == 0) {
                        ((EditText) fb3.primaryField).setError("Write your feedback");
                        BindingHolder fb4 = feedbackFrag.binding;
                        Intrinsics.checkNotNull(fb4);
                        ((EditText) fb4.primaryField).requestFocus();
                        validFb = false;
                    } else {
                        ((EditText) fb3.primaryField).setError(null);
                    }
                }
                if (validFb) {
                    JsonObject fbParams = new JsonObject();
                    // preferenceManager is a late-initialised property; if it was never set, an
                    // UninitializedPropertyAccessException is thrown and nothing is sent.
                    PreferenceManager prefs = feedbackFrag.preferenceManager;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
                        throw null;
                    }
                    // The phone number comes from stored preferences under the key "phone", not
                    // from the form.
                    String storedPhone = prefs.getString("phone");
                    BindingHolder fb5 = feedbackFrag.binding;
                    Intrinsics.checkNotNull(fb5);
                    fbParams.addProperty("name", StringsKt.trim(((EditText) fb5.secondaryField).getText().toString()).toString());
                    fbParams.addProperty("phone", storedPhone);
                    BindingHolder fb6 = feedbackFrag.binding;
                    Intrinsics.checkNotNull(fb6);
                    fbParams.addProperty("message", StringsKt.trim(((EditText) fb6.primaryField).getText().toString()).toString());
                    RequestBody fbBody = AppUtils.toPayload(fbParams);
                    MainViewModel mainVm = (MainViewModel) feedbackFrag.viewModel.getValue();
                    mainVm.getClass();
                    // The result goes to ResultObserver with code 0 for this fragment.
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new MainFeedbackRequest(mainVm, fbBody, null))
                        .observe(feedbackFrag.getViewLifecycleOwner(), new ResultObserver(0, feedbackFrag));
                }
                break;
            case 14:
                // Action 14 opens the destination of a home menu item.
                HomeMenuAdapter.MenuViewHolder menuHolder = (HomeMenuAdapter.MenuViewHolder) target;
                int menuKey = HomeMenuAdapter.MenuViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(menuHolder, "this$0");
                HomeMenu selectedMenu = menuHolder.menu;
                // A row with no bound menu item ignores the click. Otherwise the item's route is
                // used directly as the navigation destination id, with no arguments.
                if (selectedMenu != null) {
                    View menuView = menuHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(menuView, "itemView");
                    NavController menuNav = Navigation.findNavController(menuView);
                    menuNav.navigate(selectedMenu.getRoute(), null);
                }
                break;
            case 15:
                // Action 15 asks the loans adapter to reload its data.
                LoansByCustomerFragment loansFrag = (LoansByCustomerFragment) target;
                Intrinsics.checkNotNullParameter(loansFrag, "this$0");
                loansFrag.loanAdapter.refresh();
                break;
            case 16:
                // Action 16 validates the phone number and starts a plan purchase.
                CheckOutDialogFragment checkoutFrag = (CheckOutDialogFragment) target;
                int checkoutKey = CheckOutDialogFragment.initialValue;
                NullChecks.checkParameter("this$0", checkoutFrag);
                BusinessBinding checkoutBinding = checkoutFrag.binding;
                NullChecks.checkNotNull(checkoutBinding);
                boolean validCheckout = true;
                // The single check requires at least 10 characters; an empty field (length 0)
                // fails it as well. The view held in nameLayout is treated as an EditText here.
                if (((EditText) checkoutBinding.nameLayout).length() < 10) {
                    ((EditText) checkoutBinding.nameLayout).setError("Complete your phone number");
                    validCheckout = false;
                }
                if (validCheckout) {
                    BusinessBinding cb2 = checkoutFrag.binding;
                    NullChecks.checkNotNull(cb2);
                    // The phone is sent untrimmed, unlike the other forms, and is taken as
                    // entered.
                    String checkoutPhone = ((EditText) cb2.nameLayout).getText().toString();
                    // plan_id comes from the fragment arguments that action 18 fills in. Missing
                    // arguments or a missing key both leave it as an empty string, never null.
                    Bundle arguments = checkoutFrag.getArguments();
                    String planId = "";
                    if (arguments != null) {
                        planId = arguments.getString("plan_id");
                        if (planId == null) {
                            planId = "";
                        }
                    }
                    PaymentViewModel paymentVm = (PaymentViewModel) checkoutFrag.viewModel$delegate.getValue();
                    paymentVm.getClass();
                    // Fails fast if the phone text is null before the purchase coroutine is
                    // created.
                    NullChecks.checkParameter("phone", checkoutPhone);
                    // The purchase result goes to ResultObserver with code 4 for this fragment,
                    // for as long as its view lifecycle is active.
                    FlowLiveDataHelper.asLiveData(new BuyPlanCoroutine(paymentVm, planId, checkoutPhone, null))
                        .observe(checkoutFrag.getViewLifecycleOwner(), new ResultObserver(4, checkoutFrag));
                }
                break;
            case 17:
                // Action 17 moves from the expired-payment screen to the payment screen through a
                // defined navigation action.
                ExpiredPaymentFragment expiredFrag = (ExpiredPaymentFragment) target;
                int expiredKey = ExpiredPaymentFragment.initialValue;
                Intrinsics.checkNotNullParameter(expiredFrag, "this$0");
                NavController expiredNav = NavHostFragment.findNavController(expiredFrag);
                expiredNav.navigate(R.id.action_expired_to_payment, null);
                break;
            case 18:
                // Action 18 opens checkout for the plan bound to a list row.
                PlanAdapter.PlanViewHolder paymentHolder = (PlanAdapter.PlanViewHolder) target;
                int paymentKey = PlanAdapter.PlanViewHolder.VIEW_TYPE;
                NullChecks.checkParameter("this$0", paymentHolder);
                Payment payment = paymentHolder.payment;
                // A row without a bound plan ignores the click.
                if (payment != null) {
                    // Name, price, id and description travel as arguments. The checkout branch
                    // (action 16) reads "plan_id" back from them, so that key name must stay the
                    // same in both places.
                    KeyValue[] paymentArgs = new KeyValue[] {
                        new KeyValue<>("plan", payment.getName()),
                        new KeyValue<>("price", payment.getPrice()),
                        new KeyValue<>("plan_id", payment.getId()),
                        new KeyValue<>("description", payment.getDescription())
                    };
                    Bundle paymentBundle = NavigationUtils.bundleOf(paymentArgs);
                    View paymentView = paymentHolder.itemView;
                    NullChecks.checkExpression("itemView", paymentView);
                    // The navigator is found from the row's item view rather than from a fragment.
                    Navigator paymentNav = FlowLiveDataHelper.findNavigator(paymentView);
                    paymentNav.navigate(R.id.checkOutDialogFragment, paymentBundle);
                }
                break;
            case 19:
                // Action 19 asks the search results adapter to reload its data.
                SearchFragment searchFrag = (SearchFragment) target;
                Intrinsics.checkNotNullParameter(searchFrag, "this$0");
                searchFrag.adapter.refresh();
                break;
            case 20:
                // Action 20 validates the user form and adds or updates a system user.
                AddUserFragment userFrag = (AddUserFragment) target;
                // Defaults to "update" and becomes "add" only after validation passes and the
                // fragment is not in update mode.
                String userAction = "update";
                Intrinsics.checkNotNullParameter(userFrag, "this$0");
                boolean validUser = true;
                AddUserBinding userBinding = userFrag.binding;
                Intrinsics.checkNotNull(userBinding);
                // Checks run in this order: name not empty, phone not empty, phone at least 7
                // characters, password not empty, a user type chip chosen. Only the first failure
                // is reported.
                if (userBinding.nameInput.getText() == null || userBinding.nameInput.getText().length() == 0) {
                    userBinding.nameInput.setError("Enter user name");
                    AddUserBinding ub2 = userFrag.binding;
                    Intrinsics.checkNotNull(ub2);
                    ub2.nameInput.requestFocus();
                    validUser = false;
                } else {
                    userBinding.nameInput.setError(null);
                    AddUserBinding ub3 = userFrag.binding;
                    Intrinsics.checkNotNull(ub3);
                    if (ub3.phonePicker.phoneEdit.getText() == null || ub3.phonePicker.phoneEdit.getText().length() == 0) {
                        ViewUtilsKt.setPhoneError(userFrag, true, "Enter phone number");
                        validUser = false;
                    } else {
                        // Called with false to clear any phone error left by an earlier click
                        // before the length check runs.
                        ViewUtilsKt.setPhoneError(userFrag, false, "Invalid phone number");
                        AddUserBinding ub4 = userFrag.binding;
                        Intrinsics.checkNotNull(ub4);
                        if (ub4.phonePicker.phoneEdit.length() < 7) {
                            ViewUtilsKt.setPhoneError(userFrag, true, "Complete phone number");
                            validUser = false;
                        } else {
                            ViewUtilsKt.setPhoneError(userFrag, false, "Invalid phone number");
                            AddUserBinding ub5 = userFrag.binding;
                            Intrinsics.checkNotNull(ub5);
                            if (ub5.passwordInput.getText() == null || ub5.passwordInput.getText().length() == 0) {
                                ub5.passwordInput.setError("Create a new password");
                                AddUserBinding ub6 = userFrag.binding;
                                Intrinsics.checkNotNull(ub6);
                                ub6.passwordInput.requestFocus();
                                validUser = false;
                            } else {
                                ub5.passwordInput.setError(null);
                                AddUserBinding ub7 = userFrag.binding;
                                Intrinsics.checkNotNull(ub7);
                                // View.NO_ID means no chip in the group is checked; the group
                                // takes focus and a toast asks for a choice.
                                if (ub7.userTypeChipGroup.getCheckedChipId() == View.NO_ID) {
                                    AddUserBinding ub8 = userFrag.binding;
                                    Intrinsics.checkNotNull(ub8);
                                    ub8.userTypeChipGroup.requestFocus();
                                    AndroidHelpers.showFragmentToast(userFrag, "Choose user type");
                                    validUser = false;
                                }
                            }
                        }
                    }
                }
                if (validUser) {
                    // isUpdate is read only here, after validation, to choose between "add" and
                    // "update".
                    if (!userFrag.isUpdate) {
                        userAction = "add";
                    }
                    AddUserBinding ub9 = userFrag.binding;
                    Intrinsics.checkNotNull(ub9);
                    ChipGroup ugChip = ub9.userTypeChipGroup;
                    Intrinsics.checkNotNullExpressionValue(ugChip, "binding.userTypeChipGroup");
                    // The user type sent is the checked chip's displayed text, not its view id.
                    // The chip lookup cannot miss, because validation already ensured a chip is
                    // checked.
                    String selectedType = ((Chip) ugChip.findViewById(ugChip.getCheckedChipId())).getText().toString();
                    SystemUser existingUser = userFrag.user;
                    // A missing existing user sends the id "0", matching the add case.
                    String userId = existingUser != null ? existingUser.getId() : "0";
                    JsonObject userParams = new JsonObject();
                    userParams.addProperty("id", userId);
                    AddUserBinding ub10 = userFrag.binding;
                    Intrinsics.checkNotNull(ub10);
                    userParams.addProperty("name", StringsKt.trim(ub10.nameInput.getText().toString()).toString());
                    AddUserBinding ub11 = userFrag.binding;
                    Intrinsics.checkNotNull(ub11);
                    userParams.addProperty("phone", StringsKt.trim(ub11.phonePicker.phoneEdit.getText().toString()).toString());
                    AddUserBinding ub12 = userFrag.binding;
                    Intrinsics.checkNotNull(ub12);
                    // The password is trimmed before sending, so leading and trailing spaces are
                    // never part of it.
                    userParams.addProperty("password", StringsKt.trim(ub12.passwordInput.getText().toString()).toString());
                    userParams.addProperty("user_type", selectedType);
                    RequestBody userBody = AppUtils.toPayload(userParams);
                    UsersViewModel usersVm = (UsersViewModel) userFrag.viewModel.getValue();
                    usersVm.getClass();
                    // ResultDispatcher gets code 13 and the action string, so the result handler
                    // knows whether a user was added or updated.
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new AddOrUpdateUserAction(userAction, usersVm, userBody, null))
                        .observe(userFrag.getViewLifecycleOwner(), new ResultDispatcher(userFrag, 13, userAction));
                }
                break;
            case 21:
                // Action 21 validates and submits a new password for a system user.
                ResetUserPasswordFragment resetFrag = (ResetUserPasswordFragment) target;
                Intrinsics.checkNotNullParameter(resetFrag, "this$0");
                boolean validReset = true;
                com.ellevel.android.databinding.SevenViewBinding resetBinding = resetFrag.binding;
                Intrinsics.checkNotNull(resetBinding);
                // Two checks run on field c: not empty, then at least 6 characters. For example,
                // "abcde" (5 characters) fails the second check and "abcdef" passes.
                if (((EditText) resetBinding.c).getText() == null || ((EditText) resetBinding.c).getText().length() == 0) {
                    ((EditText) resetBinding.c).setError("Enter new password");
                    com.ellevel.android.databinding.SevenViewBinding rb2 = resetFrag.binding;
                    Intrinsics.checkNotNull(rb2);
                    ((EditText) rb2.c).requestFocus();
                    validReset = false;
                } else {
                    ((EditText) resetBinding.c).setError(null);
                    com.ellevel.android.databinding.SevenViewBinding rb3 = resetFrag.binding;
                    Intrinsics.checkNotNull(rb3);
                    if (((EditText) rb3.c).getText().length() < 6) {
                        ((EditText) rb3.c).setError("Password length must be greater than 6 characters");
                        com.ellevel.android.databinding.SevenViewBinding rb4 = resetFrag.binding;
                        Intrinsics.checkNotNull(rb4);
                        ((EditText) rb4.c).requestFocus();
                        validReset = false;
                    } else {
                        ((EditText) rb3.c).setError(null);
                    }
                }
                if (validReset) {
                    SystemUser resetUser = resetFrag.user;
                    // With no user attached, the id "0" is sent.
                    String resetUserId = resetUser != null ? resetUser.getId() : "0";
                    JsonObject resetParams = new JsonObject();
                    resetParams.addProperty("id", resetUserId);
                    com.ellevel.android.databinding.SevenViewBinding rb5 = resetFrag.binding;
                    Intrinsics.checkNotNull(rb5);
                    // The password is trimmed only here, after the length check, which counted any
                    // surrounding spaces.
                    resetParams.addProperty("password", StringsKt.trim(((EditText) rb5.c).getText().toString()).toString());
                    RequestBody resetBody = AppUtils.toPayload(resetParams);
                    UsersViewModel resetVm = (UsersViewModel) resetFrag.viewModelLazy.getValue();
                    resetVm.getClass();
                    // The reset result goes to ResultObserver with code 6 for this fragment.
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ResetUserPasswordAction(resetVm, resetBody, null))
                        .observe(resetFrag.getViewLifecycleOwner(), new ResultObserver(6, resetFrag));
                }
                break;
            case 0:
            default:
                // Handles action 0 and every value without its own case. The target must be a
                // UsersFragment, or the cast throws; it then opens the add-user screen with no
                // arguments.
                UsersFragment usersFrag = (UsersFragment) target;
                Intrinsics.checkNotNullParameter(usersFrag, "this$0");
                NavController usersNav = NavHostFragment.findNavController(usersFrag);
                usersNav.navigate(R.id.addUserFragment, null);
                break;
        }
    }
}
