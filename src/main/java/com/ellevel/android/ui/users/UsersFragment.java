/*
 * Lists the system users and lets an admin act on them. The constructor prepares a lazily built
 * UsersViewModel scoped to this fragment, with the same provider chain as the reset screen. It
 * also builds an adapter that is given a UserDetailsDialog function. onViewCreated needs
 * preferenceManager set beforehand. For non-admins it hides the list and the floating action
 * button and shows a notice, then in every case observes the view model's users and sets the
 * button's listener. The details dialog routes choices through UserActionHandler. runUserAction
 * runs a delete or block as a coroutine-backed LiveData whose result is dispatched back to this
 * fragment.
 */
package com.ellevel.android.ui.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import app.ui.dialog.LoadingDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ellevel.android.R;
import com.ellevel.android.data.local.model.SystemUser;

import common.AppUtils;

import app.loans.ui.DialogDismissListener;
import app.loans.ui.DialogItemClickListener;

import app.events.ResultDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.observer.ResultObserver;

import prefs.PreferenceManager;

import app.users.DeleteOrBlockUserAction;
import app.users.UserListAdapter;
import app.users.UsersFragmentBase;

import androidx.viewbinding.ViewBindings;

import viewbinding.BindingHolder;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.dialog.ViewUtilsKt;

public final class UsersFragment extends UsersFragmentBase {
    /**
     * Assigned 0 in the static initializer rather than at its declaration.
     */
    public static final int NO_FLAGS;

    /**
     * The app preferences.
     */
    public PreferenceManager preferenceManager;
    /**
     * Created in the constructor but resolved only on the first getValue(), from onViewCreated or
     * runUserAction.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView of the view being destroyed.
     */
    public final UserListAdapter adapter;

    /** The loading dialog. */
    public LoadingDialog loading;

    /** The binding to the view elements. */
    public BindingHolder binding;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Uses the same lazy view-model chain as ResetUserPasswordFragment, so each of the two
     * fragments gets its own UsersViewModel from its own store.
     */
    public UsersFragment() {
        final Lazy lazyOwner;
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // One unsynchronised Lazy owner is shared by the store, extras and factory providers, so
        // all three resolve this same fragment.
        lazyOwner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerFragmentProvider));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(UsersViewModel.class), new ViewModelStoreProvider(lazyOwner),
                new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner)
        );
        // UserDetailsDialog is an inner class, so the function given to the adapter holds a
        // reference to this fragment.
        this.adapter = new UserListAdapter(new UserDetailsDialog());
    }

    /**
     * Static helper that takes the fragment explicitly. It wraps DeleteOrBlockUserAction for
     * userId in a liveData builder and observes it with the view lifecycle owner, so the block
     * runs once the LiveData becomes active and results stop reaching the fragment after its view
     * is destroyed. getViewLifecycleOwner throws when there is no view, so it must be called while
     * the view exists.
     */
    public static final void runUserAction(UsersFragment fragment, String actionType, String userId) {
        UsersViewModel usersViewModel = (UsersViewModel) fragment.viewModelLazy.getValue();
        // Has no effect except throwing if the view model reference were null.
        usersViewModel.getClass();
        // Only userId is checked for null; actionType goes to both the action and the
        // ResultDispatcher as given.
        Intrinsics.checkNotNullParameter(userId, "userId");
        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT,
                new DeleteOrBlockUserAction(usersViewModel, userId, actionType, null)
        )
                .observe(fragment.getViewLifecycleOwner(), new ResultDispatcher(fragment, 14, actionType));
    }
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_users, container, false);
        // id tracks the current lookup, so the exception at the end names the first missing child.
        int id = R.id.error;
        View error = ViewBindings.findChildViewById(view, id);
        if (error != null) {
            // The error child is bound with SevenViewBinding.bindError rather than cast to a
            // single widget.
            com.ellevel.android.databinding.SevenViewBinding errorBinding = com.ellevel.android.databinding.SevenViewBinding.bindError(error);
            id = R.id.fab;
            ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, id);
            if (fab != null) {
                id = R.id.loading;
                ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (loading != null) {
                    id = R.id.not_admin;
                    TextView notAdmin = (TextView) ViewBindings.findChildViewById(view, id);
                    if (notAdmin != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            // The root cast requires the top element of fragment_users to be a
                            // ConstraintLayout.
                            binding = new BindingHolder((ConstraintLayout) view, errorBinding, fab, loading, notAdmin, recyclerView);
                            ConstraintLayout root = binding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id holds the resource that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void onDestroyView() {
        // The checkNotNull below throws if binding is already null, so this relies on onCreateView
        // having completed first.
        super.onDestroyView();

        // Assert that the binding is not null
        Intrinsics.checkNotNull(binding);
        // Release the recycler view adapter
        ((RecyclerView) binding.tertiaryView).setAdapter(null);
        // Cleared last, because detaching the adapter on the line above goes through binding.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // preferenceManager must be assigned before the view is created; when it is null the else
        // branch throws and nothing below runs.
        PreferenceManager manager = preferenceManager;
        if (manager != null) {
            // A missing is_admin entry counts as not admin, for example when the key was never
            // written.
            boolean isAdmin = manager.preferences.getBoolean("is_admin", false);
            // For non-admins the button and list are hidden and the not_admin notice is shown. The
            // users observer and the button listener below are still set up for both admins and
            // non-admins.
            if (!isAdmin) {
                // Assert that the binding is not null
                Intrinsics.checkNotNull(binding);
                ((ExtendedFloatingActionButton) binding.secondary).hide();

                // Assert that the binding is not null
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerView = (RecyclerView) binding.tertiaryView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");

                ViewUtilsKt.hide(recyclerView);

                // Assert that the binding is not null
                Intrinsics.checkNotNull(binding);
                View notAdmin = binding.label;
                Intrinsics.checkNotNullExpressionValue(notAdmin, "binding.notAdmin");
                notAdmin.setVisibility(View.VISIBLE);
            }
            ((UsersViewModel) viewModelLazy.getValue()).users.observe(
                    getViewLifecycleOwner(), new ResultObserver(7, this)
            );
            // Assert that the binding is not null
            Intrinsics.checkNotNull(binding);
            ((ExtendedFloatingActionButton) binding.secondary).setOnClickListener(new ClickDispatcher(22, this));
        } else
            Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
    }

    /**
     * The fragment's view model store.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {
        /** The lazy owner provider. */
        final Lazy lazyOwner;

        /**
         * super(0) sets the arity to zero for Function0.
         */
        ViewModelStoreProvider(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object invoke() {
            // Returns the store of the shared owner, which is this fragment's own store.
            return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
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

        @Override
        public final Object invoke() {
            // Returns the same fragment instance on every call.
            return this.owner;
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

        @Override
        public final Object invoke() {
            // Only casts what the wrapped provider returns; a non-owner result would fail with a
            // ClassCastException.
            return (ViewModelStoreOwner) ownerProvider.invoke();
        }
    }

    /**
     * Shows the details dialog for a selected user.
     */
    private final class UserDetailsDialog extends Lambda<Unit> implements Function1<SystemUser, Unit> {

        /**
         * super(1) sets the arity to one, matching the user argument.
         */
        UserDetailsDialog() {
            super(1);
        }

        /**
         * Builds and shows an AlertDialog around dialog_user_details for the given user. The edit,
         * reset, block and delete views each get a DialogItemClickListener holding the same
         * UserActionHandler and dialog, differing only in the number passed. The close icon gets a
         * DialogDismissListener.
         */
        @Override
        public final Unit invoke(SystemUser user) {
            Intrinsics.checkNotNullParameter(user, "user");

            UsersFragment usersFragment = UsersFragment.this;
            // requireActivity throws if the fragment is not attached when a user is selected.
            FragmentActivity activity = usersFragment.requireActivity();
            UserActionHandler listener = new UserActionHandler(usersFragment, user);
            // Inflated with a null parent because the dialog supplies the window; attachToRoot
            // must then be false.
            View view = LayoutInflater
                    .from(activity)
                    .inflate(R.layout.dialog_user_details, null, false);
            // id tracks the current lookup, so the exception at the end names the first child
            // missing from dialog_user_details.
            int id = R.id.block_user;
            TextView blockUser = (TextView) ViewBindings.findChildViewById(view, id);
            if (blockUser != null) {
                id = R.id.delete_user;
                TextView deleteUser = (TextView) ViewBindings.findChildViewById(view, id);
                if (deleteUser != null) {
                    id = R.id.edit_user;
                    TextView editUser = (TextView) ViewBindings.findChildViewById(view, id);
                    if (editUser != null) {
                        id = R.id.icon_close;
                        ImageView iconClose = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (iconClose != null) {
                            id = R.id.layout_one;
                            ConstraintLayout layoutOne = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (layoutOne != null) {
                                id = R.id.layout_two;
                                ConstraintLayout layoutTwo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutTwo != null) {
                                    id = R.id.reset_password;
                                    TextView resetPassword = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (resetPassword != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            id = R.id.top_view;
                                            View topView = ViewBindings.findChildViewById(view, id);
                                            if (topView != null) {
                                                id = R.id.user_icon;
                                                TextView userIcon = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (userIcon != null) {
                                                    id = R.id.user_name;
                                                    TextView userName = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (userName != null) {
                                                        id = R.id.user_phone;
                                                        TextView userPhone = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (userPhone != null) {
                                                            ConstraintLayout root =
                                                                    (ConstraintLayout) view;
                                                            // The dialog is created before the listeners so that
                                                            // each listener can be given it.
                                                            AlertDialog dialog =
                                                                    new AlertDialog.Builder(activity).create();
                                                            dialog.setView(root);
                                                            editUser.setOnClickListener(new DialogItemClickListener(listener, dialog, 8));
                                                            resetPassword.setOnClickListener(new DialogItemClickListener(listener, dialog, 9));
                                                            blockUser.setOnClickListener(new DialogItemClickListener(listener, dialog, 10));
                                                            deleteUser.setOnClickListener(new DialogItemClickListener(listener, dialog, 11));
                                                            iconClose.setOnClickListener(new DialogDismissListener(dialog, 3));
                                                            userName.setText(user.getName());
                                                            userPhone.setText(user.getPhone());
                                                            userIcon.setText(AppUtils.getInitials(user.getName()));
                                                            // The block entry's label follows the user's current
                                                            // state: a blocked user shows "Unblock user", any
                                                            // other user "Block user".
                                                            blockUser.setText(user.isBlocked() ? "Unblock user" : "Block user");
                                                            dialog.show();
                                                            return Unit.INSTANCE;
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
            }
            // Reached only when a lookup failed; id holds the missing resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * The creation extras for the view model.
     */
    private static final class CreationExtrasProvider extends Lambda implements Function0 {
        /** The lazy owner provider. */
        final Lazy lazyOwner;

        /**
         * super(0) sets the arity to zero for Function0.
         */
        CreationExtrasProvider(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object invoke() {

            // Returns the owner's default creation extras, or CreationExtras.Empty when the owner
            // offers none, so the factory never receives null extras.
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
     * Provides the default view model factory.
     */
    private static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        /** The fragment on which the view model will be allocated. */
        final Fragment fragment;

        /** The lazy owner provider. */
        final Lazy lazyOwner;

        /**
         * super(0) sets the arity to zero for Function0.
         */
        ViewModelFactoryProvider(Fragment fragment, Lazy lazyOwner) {
            super(0);
            this.fragment = fragment;
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object invoke() {

            // Prefers the default factory of the shared owner, which is this fragment, and returns
            // it when it is non-null.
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
            // Reached only when the owner gave no factory; the check below then throws if this
            // fragment's factory is null too.
            factory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }
}
