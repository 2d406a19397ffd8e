/*
 * Sign-up screen fragment that builds its view binding by hand, wires the back and submit buttons,
 * turns the legal phrases into links and fills two dropdowns. The account view model is obtained
 * lazily through the supplier classes, which all share one lazily resolved store owner, this
 * fragment. onCreateView must run before onViewCreated, because the latter reads the binding field
 * behind non-null checks; onDestroyView clears that field, so the binding is only usable between
 * those callbacks. A layout missing any required view aborts creation with an exception naming the
 * first absent id.
 */
package com.ellevel.android.account.signup;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.R;
import com.ellevel.android.account.AccountViewModel;

import kotlin.text.StringsKt;

import app.signup.ui.LegalLinkClickListener;
import app.signup.ui.SignUpClickListener;
import app.signup.ui.SignUpFragmentBase;
import app.ui.dialog.LinkSpan;

import options.OptionSource;
import options.SignUpOptions;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewbinding.FragmentSignUpBinding;
import viewbinding.PhonePickerBinding;

public final class SignUpFragment extends SignUpFragmentBase {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView; each use in onViewCreated asserts it is
     * non-null.
     */
    public FragmentSignUpBinding binding;
    public OptionSource optionSource;

    /**
     * Holds the most recently created dropdown adapter; after onViewCreated it refers to the
     * locations adapter.
     */
    public ArrayAdapter<CharSequence> adapter;

    /**
     * Lazy handle to the AccountViewModel; the instance is created or fetched from the owner's
     * store on first access, not in the constructor.
     */
    public final ViewModelLazy viewModel;

    public SignUpFragment() {
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        // One lazily resolved store owner shared by the store, extras and factory suppliers
        kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerSupplier));
        // The store, extras and factory suppliers run only when the view model is first read. The
        // owner lazy uses LazyThreadSafetyMode.NONE and has no locking, so that first read must
        // happen on a single thread.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner),
                new DefaultFactorySupplier(this, owner));
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the view is returned to the fragment machinery, which adds it to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        // Id of the view being looked up; reported when that view is missing
        int id;
        // Each lookup sets id first, so a break out of this block reaches the throw below with the
        // id of the view that was not found. For example, a missing R.id.submit is reported by its
        // resource name.
        missingView:
        {
            id = R.id.back;
            ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (back == null) {
                break missingView;
            }
            id = R.id.business_name;
            TextInputEditText businessName = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (businessName == null) {
                break missingView;
            }
            // business_title, custom_back, divider, loading, location_layout, opt_title_tv and
            // submit_layout must exist, but they are only checked and are not stored in the
            // binding.
            id = R.id.business_title;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.business_type;
            AutoCompleteTextView businessType = (AutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (businessType == null) {
                break missingView;
            }
            id = R.id.custom_back;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.divider;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.loading;
            if ((ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.location;
            AutoCompleteTextView location = (AutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (location == null) {
                break missingView;
            }
            id = R.id.location_layout;
            if ((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.name_layout;
            TextInputLayout nameLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (nameLayout == null) {
                break missingView;
            }
            id = R.id.opt_title_tv;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.password;
            TextInputEditText password = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (password == null) {
                break missingView;
            }
            id = R.id.password_layout;
            TextInputLayout passwordLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (passwordLayout == null) {
                break missingView;
            }
            id = R.id.person_layout;
            TextInputLayout personLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (personLayout == null) {
                break missingView;
            }
            id = R.id.phone_error;
            TextView phoneError = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (phoneError == null) {
                break missingView;
            }
            id = R.id.phone_picker;
            View phonePickerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (phonePickerView == null) {
                break missingView;
            }
            // The phone picker is an included layout, so its view is wrapped in its own binding
            // before the lookups continue.
            PhonePickerBinding phonePicker = PhonePickerBinding.bind(phonePickerView);
            id = R.id.signUpPrivacy;
            TextView signUpPrivacy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (signUpPrivacy == null) {
                break missingView;
            }
            id = R.id.submit;
            Button submit = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (submit == null) {
                break missingView;
            }
            id = R.id.submit_layout;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.type_layout;
            TextInputLayout typeLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (typeLayout == null) {
                break missingView;
            }
            id = R.id.username;
            TextInputEditText username = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (username == null) {
                break missingView;
            }
            // The layout's root must be a ScrollView; any other root type fails this cast after
            // all child checks have passed.
            ScrollView root = (ScrollView) view;
            this.binding = new FragmentSignUpBinding(root, back, businessName, businessType, location, nameLayout,
                    password, passwordLayout, personLayout, phoneError, phonePicker, signUpPrivacy, submit,
                    typeLayout, username);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only through a break; getResourceName turns the recorded id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // may live on. Any later binding access through the checks in onViewCreated would throw.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FragmentSignUpBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // Both buttons get a SignUpClickListener bound to this fragment, with 0 for back and 1 for
        // submit.
        binding1.back.setOnClickListener(new SignUpClickListener(this, 0));
        final FragmentSignUpBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.submit.setOnClickListener(new SignUpClickListener(this, 1));
        final FragmentSignUpBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        final TextView signup_legals = binding3.signUpPrivacy;
        Intrinsics.checkNotNullExpressionValue(signup_legals, "");

        // Each legal phrase is paired with a LegalLinkClickListener for the privacy text view, 0
        // for terms and 1 for privacy. The order matters because the search below only moves
        // forward.
        final String terms = getString(R.string.terms_of_services);
        final String privacy = getString(R.string.privacy_and_policy);
        final kotlin.Pair firstClick = new kotlin.Pair((Object) terms, (Object) new LegalLinkClickListener(signup_legals, 0));
        final kotlin.Pair secondClick = new kotlin.Pair((Object) privacy, (Object) new LegalLinkClickListener(signup_legals, 1));

        final kotlin.Pair[] listeners = new kotlin.Pair[]{firstClick, secondClick};
        // Spans are applied to a copy of the current text, while the searches read the view's
        // text; the copy replaces the text only after both spans are set.
        final SpannableString spannable = new SpannableString(signup_legals.getText());
        // Make each legal phrase found in the text clickable, searching after the previous match
        int index = -1;
        // The search for each phrase starts one past the previous result. If terms is found at 10,
        // privacy is searched from 11; if terms is absent, index is -1 and privacy is searched
        // from 0. A phrase that is absent, or occurs only before the previous match, gets no span.
        final int size = 2;
        for (int i = 0; i < size; i++) {
            final kotlin.Pair listener = listeners[i];
            final CharSequence text = signup_legals.getText();
            Intrinsics.checkNotNullExpressionValue(text, "this.text");
            // The match is case-sensitive because ignoreCase is false.
            index = StringsKt.indexOf(text, (String) listener.getFirst(), index + 1, false);
            if (index != -1) {
                final View.OnClickListener listenerClick = (View.OnClickListener) listener.getSecond();
                // The span covers exactly the phrase: a 16-character phrase at 10 spans start 10
                // to end 26. The exclusive ends keep text inserted at either edge outside the
                // link.
                spannable.setSpan(new LinkSpan(listenerClick), index, index + ((String) listener.getFirst()).length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod routes taps in the text to the clickable spans it contains; without
        // it the text displays but taps are not delivered.
        signup_legals.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the spans when the text is set.
        signup_legals.setText(spannable, TextView.BufferType.SPANNABLE);
        // Both dropdowns use the support dropdown row layout; this first one lists
        // SignUpOptions.businessTypes.
        adapter = new ArrayAdapter<CharSequence>(this.requireContext(), R.layout.support_simple_spinner_dropdown_item,
                SignUpOptions.businessTypes);

        FragmentSignUpBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.businessType.setAdapter(adapter);

        // The field is replaced with the locations adapter. The business-type view was already
        // given the previous adapter, so its list is unaffected.
        this.adapter = new ArrayAdapter<CharSequence>(requireContext(), R.layout.support_simple_spinner_dropdown_item,
                SignUpOptions.locations);

        final FragmentSignUpBinding binding5 = binding;
        Intrinsics.checkNotNull(binding5);
        binding5.location.setAdapter(adapter);
    }
}
