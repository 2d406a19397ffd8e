/*
 * Handles the sign-up screen's back and submit buttons, selected by the action code. Submit
 * validates the form fields in a fixed order, stops at the first failure and marks only that
 * field. It then builds a JSON body from the fields plus the device value of optionSource. The
 * body is sent through a liveData builder running CreateAccountCoroutine, and the results go, with
 * the raw phone text, to a ResultDispatcher tied to the fragment's view lifecycle.
 */
package app.signup.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.account.AccountViewModel;
import com.ellevel.android.account.signup.SignUpFragment;

import viewbinding.FragmentSignUpBinding;
import viewbinding.PhonePickerBinding;

import com.google.gson.JsonObject;

import app.events.ResultDispatcher;

import account.viewmodel.coroutines.CreateAccountCoroutine;

import options.OptionSource;

import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SignUpClickListener implements View.OnClickListener {

	public final SignUpFragment fragment;

	public final int action;

	public SignUpClickListener(SignUpFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	// Action 0 navigates back; any other action validates the form and submits the sign-up.
	@Override
	public final void onClick(View view) {
		int i = this.action;
		SignUpFragment fp = this.fragment;
		switch (i) {
			case 0:
			{
				Intrinsics.checkNotNullParameter(fp, "this$0");
				// Pops the back stack of the fragment's NavController; nothing is validated or
				// sent.
				androidx.navigation.fragment.NavHostFragment.findNavController(fp).popBackStack();
				return;
			}

			default:
			{
				Intrinsics.checkNotNullParameter(fp, "this$0");
				FragmentSignUpBinding binding = fp.binding;
				Intrinsics.checkNotNull(binding);
				AppCompatEditText nameInput = binding.name;
				CharSequence nameText = nameInput.getText();
				// Empty means null or length 0; text made only of spaces counts as filled here.
				boolean isNameEmpty = nameText == null || nameText.length() == 0;
				TextInputLayout nameLayout = binding.nameLayout;
				boolean isValid = false;
				// Each check runs only when all earlier ones passed, so fields after the first
				// failure keep whatever error state an earlier click left.
				if (isNameEmpty) {
					nameLayout.setError("Enter your name");
				} else {
					nameLayout.setError(null);
					PhonePickerBinding phonePicker = binding.phonePicker;
					CharSequence phoneText = phonePicker.phone.getText();
					boolean isPhoneEmpty = phoneText == null || phoneText.length() == 0;
					if (isPhoneEmpty) {
						binding.setPhoneError(true, "Enter your phone number");
					} else {
						binding.setPhoneError(false, "Invalid phone number");
						EditText phoneInput = phonePicker.phone;
						Editable text = phoneInput.getText();
						Intrinsics.checkNotNullExpressionValue(text, "this.phonePicker.phone.text");
						// isDigitsOnly rejects any non-digit such as a plus sign, space or dash;
						// for example "61 2345" fails here.
						boolean isDigitsOnly = TextUtils.isDigitsOnly(text);
						if (isDigitsOnly) {
							binding.setPhoneError(false, "Invalid phone number");
							int length = phoneInput.length();
							// Length counts characters: "123456" (6) gets "Invalid phone number",
							// while "1234567" (7) passes and clears the phone error.
							if (length >= 7) {
								binding.setPhoneError(false, "Invalid phone number");
								CharSequence passwordText = binding.password.getText();
								boolean isPasswordEmpty = passwordText == null || passwordText.length() == 0;
								TextInputLayout passwordLayout = binding.passwordLayout;
								if (isPasswordEmpty) {
									passwordLayout.setError("Enter your password");
								} else {
									passwordLayout.setError(null);
									// The name is checked again with the same rule; since it
									// already passed above, this branch only clears its error
									// again.
									CharSequence nameTextAgain = nameInput.getText();
									boolean nameMissing = nameTextAgain == null || nameTextAgain.length() == 0;
									if (nameMissing) {
										nameLayout.setError("Enter your name");
									} else {
										nameLayout.setError(null);
										CharSequence businessNameText = binding.businessName.getText();
										boolean isBusinessNameEmpty = businessNameText == null || businessNameText.length() == 0;
										TextInputLayout businessNameLayout = binding.businessNameLayout;
										if (isBusinessNameEmpty) {
											businessNameLayout.setError("Enter your business name");
										} else {
											businessNameLayout.setError(null);
											CharSequence businessTypeText = binding.businessType.getText();
											boolean isTypeEmpty = businessTypeText == null || businessTypeText.length() == 0;
											TextInputLayout businessTypeLayout = binding.businessTypeLayout;
											if (isTypeEmpty) {
												businessTypeLayout.setError("Choose business type");
											} else {
												businessTypeLayout.setError(null);
												// isValid becomes true only when name, phone,
												// password, business name and business type all
												// pass; location is never checked.
												isValid = true;
											}
										}
									}
								}
							} else {
								binding.setPhoneError(true, "Invalid phone number");
							}
						} else {
							binding.setPhoneError(true, "Invalid phone number");
						}
					}
				}
				if (isValid) {
					JsonObject requestParams = new JsonObject();
					// Every field is read again from fp.binding, each read with its own not-null
					// check.
					FragmentSignUpBinding bindingForName = fp.binding;
					Intrinsics.checkNotNull(bindingForName);
					// The name is sent trimmed, so " abc " becomes "abc".
					requestParams.addProperty("name", kotlin.text.StringsKt.trim(String.valueOf(bindingForName.name.getText())).toString());
					FragmentSignUpBinding bindingForPhone = fp.binding;
					Intrinsics.checkNotNull(bindingForPhone);
					// The raw phone text gets "252" prepended with no trimming; since validation
					// allowed digits only, "6123456" is sent as "2526123456".
					requestParams.addProperty("phone", "252" + bindingForPhone.phonePicker.phone.getText());
					FragmentSignUpBinding bindingForPassword = fp.binding;
					Intrinsics.checkNotNull(bindingForPassword);
					// The password is trimmed before sending, so surrounding spaces that passed
					// validation are dropped.
					requestParams.addProperty("password", kotlin.text.StringsKt.trim(String.valueOf(bindingForPassword.password.getText())).toString());
					FragmentSignUpBinding bindingForBusinessName = fp.binding;
					Intrinsics.checkNotNull(bindingForBusinessName);
					// The business name is lower-cased with Locale.ROOT, so the device locale does
					// not change the result. Unlike the other text fields, it is not passed
					// through StringsKt.trim.
					String businessName = String.valueOf(bindingForBusinessName.businessName.getText()).toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(businessName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
					requestParams.addProperty("business_name", businessName);
					FragmentSignUpBinding bindingForCategory = fp.binding;
					Intrinsics.checkNotNull(bindingForCategory);
					requestParams.addProperty("business_category", kotlin.text.StringsKt.trim(bindingForCategory.businessType.getText().toString()).toString());
					FragmentSignUpBinding bindingForLocation = fp.binding;
					Intrinsics.checkNotNull(bindingForLocation);
					// Location is trimmed like the others but, having no check above, may be sent
					// as an empty string.
					requestParams.addProperty("location", kotlin.text.StringsKt.trim(bindingForLocation.location.getText().toString()).toString());
					OptionSource optionSource = fp.optionSource;
					// If optionSource was never set, Intrinsics.throwUninitializedPropertyAccessException is called and then a
					// NullPointerException is thrown, so no request goes out.
					if (optionSource == null) {
						Intrinsics.throwUninitializedPropertyAccessException("optionSource");
						throw null;
					}
					// device is the only value that does not come from the form.
					requestParams.addProperty("device", optionSource.getDevice());
					RequestBody body = common.AppUtils.toRequestBody(requestParams);
					FragmentSignUpBinding bindingForLogin = fp.binding;
					Intrinsics.checkNotNull(bindingForLogin);
					// This phone text has no prefix, unlike the value in the body, and goes to
					// ResultDispatcher with the code 10.
					String phone = bindingForLogin.phonePicker.phone.getText().toString();
					AccountViewModel accountViewModel = (AccountViewModel) fp.viewModel.getValue();
					// getClass() throws NullPointerException if viewModel.getValue() returned
					// null.
					accountViewModel.getClass();
					// Each valid click builds a new LiveData and observer. The coroutine starts
					// once the LiveData becomes active under the view lifecycle, and the observer
					// is removed when that lifecycle is destroyed.
					CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new CreateAccountCoroutine(accountViewModel, body, null)).observe(fp.getViewLifecycleOwner(), new ResultDispatcher(fp, 10, phone));
					return;
				}
				return;
			}
		}
	}
}
