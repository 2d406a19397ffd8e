/*
 * Shows a form with name, phone, password and an Owner or Staff choice, used to add a user or,
 * when the arguments ask for it, to update one. The constructor binds a UsersViewModel lazily to
 * this fragment's own store through the provider classes in this package. onCreateView inflates
 * the layout and requires every listed view to exist. onViewCreated wires the save button and, in
 * update mode, fills the form from the "data" argument. It then puts a new random six-character
 * password into the password field.
 */
package com.ellevel.android.ui.users;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.SystemUser;

import viewbinding.AddUserBinding;
import viewbinding.PhonePickerBinding;

import app.ui.clicks.ClickDispatcher;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.ui.dialog.ViewUtilsKt;

import app.utils.AndroidHelpers;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import common.AppUtils;

import kotlin.ranges.CharRange;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.users.AddUserFragmentBase;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

public final class AddUserFragment extends AddUserFragmentBase {

    public static final int INITIAL_POSITION = 0;

    /**
     * Scoped to this fragment and created the first time its value is read.
     */
    public final ViewModelLazy viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public AddUserBinding binding;
    public LoadingDialog loading;

    /**
     * Set from the "update" argument in onViewCreated. It stays false when the fragment has no
     * arguments.
     */
    public boolean isUpdate;
    /**
     * Holds the user parsed from the "data" argument in update mode. In add mode it is never set.
     */
    public SystemUser user;

    public AddUserFragment() {
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(AddUserFragment.this);
        // NONE uses no locking, so reads are expected on one thread. The one Lazy is shared by the
        // store, extras and factory providers, so all three use the same owner, which is this
        // fragment.
        final Lazy parentViewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UsersViewModel.class), new ViewModelStoreProvider(parentViewModel), new CreationExtrasProvider(parentViewModel), new DefaultFactoryProvider(this, parentViewModel));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_add_user, container, false);
        // viewId is overwritten before each lookup. When a lookup fails, it still holds the id of
        // the missing view for the exception thrown after the nested checks.
        int viewId = R.id.chip_owner;
        Chip chipOwner = (Chip) ViewBindings.findChildViewById(root, viewId);
        if (chipOwner != null) {
            viewId = R.id.chip_staff;
            Chip chipStaff = (Chip) ViewBindings.findChildViewById(root, viewId);
            if (chipStaff != null) {
                viewId = R.id.name_edt;
                EditText nameEdit = (EditText) ViewBindings.findChildViewById(root, viewId);
                if (nameEdit != null) {
                    viewId = R.id.name_hint;
                    TextView nameHint = (TextView) ViewBindings.findChildViewById(root, viewId);
                    if (nameHint != null) {
                        viewId = R.id.password_edt;
                        EditText passwordEdit = (EditText) ViewBindings.findChildViewById(root, viewId);
                        if (passwordEdit != null) {
                            viewId = R.id.password_hint;
                            TextView passwordHint = (TextView) ViewBindings.findChildViewById(root, viewId);
                            if (passwordHint != null) {
                                viewId = R.id.phone_hint;
                                TextView phoneHint = (TextView) ViewBindings.findChildViewById(root, viewId);
                                if (phoneHint != null) {
                                    viewId = R.id.phone_picker;
                                    View phonePickerView = ViewBindings.findChildViewById(root, viewId);
                                    if (phonePickerView != null) {
                                        // The phone picker is an included layout, so it gets its
                                        // own binding built from its root view.
                                        PhonePickerBinding phonePicker = PhonePickerBinding.bind(phonePickerView);
                                        viewId = R.id.save_customer;
                                        TextView saveCustomer = (TextView) ViewBindings.findChildViewById(root, viewId);
                                        if (saveCustomer != null) {
                                            viewId = R.id.user_type_chip_group;
                                            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(root, viewId);
                                            if (chipGroup != null) {
                                                viewId = R.id.user_type_hint;
                                                TextView userTypeHint = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                if (userTypeHint != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                    // This binding is built only when all eleven lookups
                                                    // succeed. Every other path falls through to the
                                                    // throw below.
                                                    this.binding = new AddUserBinding(constraintLayout, chipOwner, chipStaff, nameEdit, passwordEdit, passwordHint, phonePicker, saveCustomer, chipGroup, userTypeHint);
                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId is then the id of that view.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view tree be collected while the fragment instance
        // stays alive.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Relies on onCreateView having built the binding with all of its required children.
        Intrinsics.checkNotNull(binding);
        // A click on the save button is routed through ClickDispatcher with code 20 and this
        // fragment.
        binding.saveCustomer.setOnClickListener(new ClickDispatcher(20, this));
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            // When the argument is missing, the text "[]" is used. That text is parsed only when
            // update is true.
            String json = arguments.getString("data");
            if (json == null) {
                json = "[]";
            }
            // getBoolean gives false when the key is absent, so only an explicit true switches to
            // update mode.
            isUpdate = arguments.getBoolean("update");
            if (isUpdate) {
                user = AppUtils.fromJson(SystemUser.class, json);
                AndroidHelpers.setActionBarTitle(requireActivity(), "Update user");
                binding.saveCustomer.setText(getString(R.string.update));
                // In update mode the password field and its hint are hidden. The password
                // generated below is still written into the field but is not shown.
                ViewUtilsKt.hide(binding.passwordEdt);
                ViewUtilsKt.hide(binding.passwordHint);
                // If parsing gives null, this throws an uninitialized-property exception here
                // rather than failing later on user.getName().
                if (user == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("user");
                    throw null;
                }
                binding.nameEdt.setText(user.getName());
                binding.phonePicker.phoneText.setText(user.getPhone());
                String permission = user.getPermission();
                // Any other permission value, including null, leaves both chips unchecked.
                if (Intrinsics.areEqual(permission, "Owner")) {
                    binding.chipOwner.setChecked(true);
                } else if (Intrinsics.areEqual(permission, "Staff")) {
                    binding.chipStaff.setChecked(true);
                }
            }
        }

        // A new password is generated on every view creation, in add mode and update mode alike.
        EditText passwordEdt = binding.passwordEdt;
        char min = 'A';
        char maxA = 'Z';
        // Whichever branch below runs, letters ends up holding A–Z followed by a–z, 52 characters.
        CharRange factorA = new CharRange(min, maxA);
        char min1 = 'a';
        char maxB = 'z';
        CharRange factorB = new CharRange(min1, maxB);
        List letters;
        if ((Object) factorA instanceof Collection) {
            letters = CollectionsKt.plus((Collection) (Object) factorA, factorB);
        } else {
            letters = new ArrayList<>();
            CollectionsKt.addAll(letters, factorA);
            CollectionsKt.addAll(letters, factorB);
        }
        // allowedChars holds 62 characters in this order: A–Z, a–z, then 0–9.
        List allowedChars = CollectionsKt.plus(letters, new CharRange('0', '9'));
        // The closed range 1..6 gives six iterations, so the password is six characters long. The
        // index values themselves are not used.
        IntRange indices = new IntRange(1, 6);
        Collection<Character> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntIterator iterator = indices.iterator();
        // The generated text is an initial password, so it is drawn from a cryptographically strong source.
        SecureRandom random = new SecureRandom();
        while (iterator.hasNext()) {
            iterator.nextInt();
            if (allowedChars.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // Each character is drawn uniformly from the 62. For example, nextInt returning 26
            // picks 'a', and 61 picks '9'.
            char value = ((Character) allowedChars.get(random.nextInt(allowedChars.size()))).charValue();
            collection.add(value);
        }

        // An empty separator, prefix and postfix, with limit -1 (no limit), join the characters as
        // they are. For example, x,3,K,b,Q,7 becomes "x3KbQ7".
        String password = CollectionsKt.joinToString((Iterable) collection, "", "", "", -1, "...", null);
        passwordEdt.setText(password);
    }
}
