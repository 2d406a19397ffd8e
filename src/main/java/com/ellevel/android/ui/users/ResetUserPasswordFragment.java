/*
 * Shows the password-reset screen for one user. The constructor sets up a lazily built
 * UsersViewModel scoped to this fragment. onCreateView inflates the layout and collects its child
 * views into a binding. onViewCreated reads the user, passed as JSON under the "data" argument,
 * fills the bound text views and sets a click listener. The five nested Function0 classes form a
 * chain: the owner provider returns this fragment, the store-owner provider wraps it, and one Lazy
 * of that owner feeds the store, extras and factory providers given to createViewModelLazy. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.ellevel.android.ui.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.clicks.ClickDispatcher;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.SystemUser;

import common.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.users.ResetUserPasswordFragmentBase;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The fragment to reset a user's password
 */
public final class ResetUserPasswordFragment extends ResetUserPasswordFragmentBase {

    /**
     * Assigned 0 in the static initializer rather than at its declaration.
     */
    public static final int NO_FLAGS;

    /** The loading dialog. */
    public LoadingDialog loading;

    /** The binding to the view elements. */
    public com.ellevel.android.databinding.SevenViewBinding binding;

    /** The view model for getting details relevant to this screen. */
    public final ViewModelLazy viewModelLazy;

    /** The user to reset the password for. */
    public SystemUser user;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Nothing is created here beyond the provider objects; the view model is built only when
     * viewModelLazy.getValue() is first called.
     */
    public ResetUserPasswordFragment() {
        final Lazy lazyOwner;
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so it assumes single-thread access. The owner
        // is resolved at most once and shared by the three providers below, so they all see the
        // same owner.
        lazyOwner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerFragmentProvider));
        // The store owner is this fragment, so this screen gets its own UsersViewModel instance in
        // its own store, separate from the one UsersFragment holds.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(UsersViewModel.class), new ViewModelStoreProvider(lazyOwner),
                new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner)
        );
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_reset_user_password, container, false);
        // id is updated before each lookup, so if any lookup returns null the exception at the end
        // names the view that was missing.
        int id = R.id.layout_one;
        ConstraintLayout layoutOne = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (layoutOne != null) {
            id = R.id.password_edt;
            EditText passwordEdt = (EditText) ViewBindings.findChildViewById(view, id);
            if (passwordEdt != null) {
                id = R.id.password_hint;
                TextView passwordHint = (TextView) ViewBindings.findChildViewById(view, id);
                if (passwordHint != null) {
                    id = R.id.submit;
                    TextView submit = (TextView) ViewBindings.findChildViewById(view, id);
                    if (submit != null) {
                        id = R.id.user_icon;
                        TextView userIcon = (TextView) ViewBindings.findChildViewById(view, id);
                        if (userIcon != null) {
                            id = R.id.user_name;
                            TextView userName = (TextView) ViewBindings.findChildViewById(view, id);
                            if (userName != null) {
                                id = R.id.user_phone;
                                TextView userPhone = (TextView) ViewBindings.findChildViewById(view, id);
                                if (userPhone != null) {
                                    // The cast holds only while the top element of
                                    // fragment_reset_user_password is a ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The binding keeps references to every looked-up view until
                                    // onDestroyView clears it.
                                    binding = new com.ellevel.android.databinding.SevenViewBinding(
                                            root, layoutOne,
                                            passwordEdt, passwordHint, submit, userIcon, userName, userPhone,
                                            2);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id then holds the first missing ID. For example, if
        // password_hint is absent, the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void onDestroyView() {
        // Cleared after the superclass call, so the fragment does not keep the destroyed view tree
        // while the instance lives on, for example on the back stack.
        super.onDestroyView();

        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // UserActionHandler puts the user here as JSON under "data" when it navigates to this
        // screen for a reset.
        Bundle arguments = getArguments();

        // Falls back to "[]" when there are no arguments or no "data" key, so fromJson always
        // receives a string. What it returns for that input is up to AppUtils.
        String data = "[]";
        if (arguments != null) {
            String value = arguments.getString("data");
            if (value != null)
                data = value;
        }

        // The following lines dereference user, so a null result from fromJson makes the first
        // getName() call throw.
        this.user = AppUtils.fromJson(SystemUser.class, data);

        // Assert that the binding is not null
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.g).setText(user.getName());
        ((TextView) binding.h).setText(user.getPhone());
        // Get user initials
        ((TextView) binding.f).setText(AppUtils.getInitials(user.getName()));

        ((TextView) binding.e).setOnClickListener(
                new ClickDispatcher(21, this)
        );
    }

    /**
     * Provides the default view model factory.
     */
    private static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        /** The fragment on which the view model will be allocated. */
        final Fragment fragment;

        /** The lazy owner provider. */
        final Lazy lazyOwner;

        /**
         * super(0) gives the Kotlin Lambda its arity, zero because Function0.invoke takes no
         * arguments.
         */
        ViewModelFactoryProvider(Fragment fragment, Lazy lazyOwner) {
            super(0);
            this.fragment = fragment;
            this.lazyOwner = lazyOwner;
        }

        /**
         * Prefers the owner's own default factory. If the owner does not implement
         * HasDefaultViewModelProviderFactory, or its factory is null, it falls back to the
         * fragment's factory. Here the owner is this same fragment, so both paths ask the
         * fragment.
         */
        public final Object invoke() {

            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazyOwner.getValue();
            HasDefaultViewModelProviderFactory fragment;
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)
                fragment = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            else
                fragment = null;
            ViewModelProvider.Factory factory;
            if (fragment != null) {
                factory = fragment.getDefaultViewModelProviderFactory();
                if (factory != null)
                    return factory;
            }
            factory = this.fragment.getDefaultViewModelProviderFactory();
            // Throws if the fallback factory is null too, so callers always receive a non-null
            // factory.
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * The creation extras for the view model.
     */
    private static final class CreationExtrasProvider extends Lambda implements Function0 {
        /** The lazy owner provider. */
        final Lazy lazyOwner;

        CreationExtrasProvider(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        /**
         * Returns the owner's default creation extras, or CreationExtras.Empty when the owner is
         * not a HasDefaultViewModelProviderFactory or gives null. This way the factory never
         * receives null extras.
         */
        public final Object invoke() {

            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazyOwner.getValue();
            HasDefaultViewModelProviderFactory fragment;
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)
                fragment = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            else
                fragment = null;
            CreationExtras extras = fragment != null ? fragment.getDefaultViewModelCreationExtras() : null;
            if (extras == null)
                extras = CreationExtras.Empty.INSTANCE;

            return extras;
        }
    }

    /**
     * The fragment's view model store.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {
        /** The lazy owner provider. */
        final Lazy lazyOwner;

        ViewModelStoreProvider(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        public final Object invoke() {
            // Returns the store of the shared owner, which is this fragment's own store, so the
            // view model is kept for as long as that store is.
            return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
        }
    }

    /**
     * Resolves the view model store owner.
     */
    private static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        /** The view model store owner provider. */
        final Function0 ownerProvider;

        ViewModelStoreOwnerProvider(Function0 viewModelStoreOwner) {
            super(0);
            ownerProvider = viewModelStoreOwner;
        }

        public final Object invoke() {
            // Only casts what the wrapped provider returns; a provider returning anything that is
            // not a ViewModelStoreOwner would fail here with a ClassCastException.
            return (ViewModelStoreOwner) ownerProvider.invoke();
        }
    }

    /**
     * Provides the owning fragment.
     */
    private static final class OwnerFragmentProvider extends Lambda implements Function0 {
        /** The owner variable. */
        private final Fragment owner;

        public OwnerFragmentProvider(Fragment owner) {
            super(0);
            this.owner = owner;
        }

        /**
         * Returns the same fragment instance on every call.
         */
        public final Object invoke() {
            return this.owner;
        }
    }
}
