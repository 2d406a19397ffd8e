/*
 * Handles the two click kinds on the new-password screen, chosen by caseId. Case 0 validates the
 * password and its confirmation and, when both pass, sends them with the "phone" and "otp" values
 * from the fragment's arguments; any other value navigates back. Errors are shown on the
 * TextInputLayouts in the fragment's binding, which must be non-null during the click. The request
 * is a JSON body handed to a coroutine-backed LiveData built from the fragment's AccountViewModel,
 * and its result goes to a CallbackDispatcher observed on the view lifecycle.
 */
package app.account.password;

import kotlin.text.StringsKt;
import account.viewmodel.coroutines.NewPasswordCoroutine;
import viewbinding.AddUserBinding;
import app.dispatch.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;

import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ellevel.android.account.AccountViewModel;
import com.ellevel.android.account.forgetpassword.NewPasswordFragment;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NewPasswordClickListener implements View.OnClickListener {
    /**
     * 0 selects validate-and-send; every other value selects back navigation.
     */
    public final int caseId;
    public final NewPasswordFragment fragment;

    public NewPasswordClickListener(NewPasswordFragment newPasswordFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = newPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        NewPasswordFragment newPasswordFragment = this.fragment;
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                AddUserBinding addUserBinding = newPasswordFragment.binding;
                // Throws NullPointerException when the binding is null; each later binding read
                // repeats this check.
                Intrinsics.checkNotNull(addUserBinding);
                Editable text = ((TextInputEditText) addUserBinding.passwordInput).getText();
                boolean valid = true;
                // isBlank treats whitespace-only text like empty text, so "   " gets "Enter new
                // password". In that case the confirmation field is not checked and its error is
                // left as it was.
                if (text == null || StringsKt.isBlank(text)) {
                    AddUserBinding addUserBinding2 = newPasswordFragment.binding;
                    Intrinsics.checkNotNull(addUserBinding2);
                    addUserBinding2.passwordLayout.setError("Enter new password");
                    valid = false;
                } else {
                    AddUserBinding addUserBinding3 = newPasswordFragment.binding;
                    Intrinsics.checkNotNull(addUserBinding3);
                    // A non-blank password clears its earlier error before the confirmation is
                    // looked at.
                    addUserBinding3.passwordLayout.setError(null);
                    AddUserBinding addUserBinding4 = newPasswordFragment.binding;
                    Intrinsics.checkNotNull(addUserBinding4);
                    Editable text2 = ((TextInputEditText) addUserBinding4.confirmPasswordInput).getText();
                    // The confirmation gets the same blank test, with "Re-enter password" as its
                    // message.
                    if (text2 == null || StringsKt.isBlank(text2)) {
                        AddUserBinding addUserBinding5 = newPasswordFragment.binding;
                        Intrinsics.checkNotNull(addUserBinding5);
                        addUserBinding5.confirmPasswordLayout.setError("Re-enter password");
                        valid = false;
                    } else {
                        AddUserBinding addUserBinding6 = newPasswordFragment.binding;
                        Intrinsics.checkNotNull(addUserBinding6);
                        addUserBinding6.confirmPasswordLayout.setError(null);
                        AddUserBinding addUserBinding7 = newPasswordFragment.binding;
                        Intrinsics.checkNotNull(addUserBinding7);
                        String password = String.valueOf(((TextInputEditText) addUserBinding7.passwordInput).getText());
                        AddUserBinding addUserBinding8 = newPasswordFragment.binding;
                        Intrinsics.checkNotNull(addUserBinding8);
                        // The comparison is exact and case-sensitive: "Secret1" against "secret1"
                        // sets "Password isn't matched" and clears valid.
                        if (Intrinsics.areEqual(password, String.valueOf(((TextInputEditText) addUserBinding8.confirmPasswordInput).getText()))) {
                            AddUserBinding addUserBinding9 = newPasswordFragment.binding;
                            Intrinsics.checkNotNull(addUserBinding9);
                            addUserBinding9.confirmPasswordLayout.setError(null);
                        } else {
                            AddUserBinding addUserBinding10 = newPasswordFragment.binding;
                            Intrinsics.checkNotNull(addUserBinding10);
                            addUserBinding10.confirmPasswordLayout.setError("Password isn't matched");
                            valid = false;
                        }
                    }
                }
                // A request is built only when all three checks pass; otherwise only the field
                // errors change.
                if (valid) {
                    BaseBundle arguments = newPasswordFragment.getArguments();
                    // Null when the fragment has no arguments or the key is absent; the otp lookup
                    // below behaves the same way.
                    String phone = arguments != null ? arguments.getString("phone") : null;
                    BaseBundle arguments2 = newPasswordFragment.getArguments();
                    String otp = arguments2 != null ? arguments2.getString("otp") : null;
                    AddUserBinding addUserBinding11 = newPasswordFragment.binding;
                    Intrinsics.checkNotNull(addUserBinding11);
                    // Only the sent password goes through StringsKt.trim, after the match was checked on
                    // the untrimmed text.
                    String newPassword = StringsKt.trim(String.valueOf(((TextInputEditText) addUserBinding11.passwordInput).getText())).toString();
                    com.google.gson.JsonObject requestParams = new com.google.gson.JsonObject();
                    // Gson's addProperty stores a null string as JSON null, so a missing phone or
                    // otp is still sent as a key whose value is null.
                    requestParams.addProperty("phone", phone);
                    requestParams.addProperty("password", newPassword);
                    requestParams.addProperty("otp", otp);
                    // AppUtils turns the JSON object into the okhttp RequestBody that the
                    // coroutine receives.
                    okhttp3.RequestBody requestBody = AppUtils.buildRequestBody(requestParams);
                    // Each valid click creates its own LiveData and observer, so repeated taps
                    // start separate requests. The builder starts the coroutine once the LiveData
                    // is observed.
                    AccountViewModel accountViewModel = (AccountViewModel) newPasswordFragment.viewModel$delegate.getValue();
                    accountViewModel.getClass();
                    // The result is observed with getViewLifecycleOwner() as owner.
                    CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new NewPasswordCoroutine(accountViewModel, requestBody, null)).observe(newPasswordFragment.getViewLifecycleOwner(), new CallbackDispatcher(24, newPasswordFragment));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                // Any caseId other than 0 pops the back stack of the fragment's NavController.
                androidx.navigation.fragment.NavHostFragment.findNavController(newPasswordFragment).popBackStack();
                return;
        }
    }
}
