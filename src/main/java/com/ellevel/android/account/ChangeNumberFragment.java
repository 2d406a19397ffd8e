/*
 * Fragment that inflates the change-number layout, binds its two phone pickers, two hint labels
 * and submit button into a BindingHolder, and gives the submit button a ClickDispatcher with code
 * 4. AccountViewModel is obtained lazily through createViewModelLazy from a chain of Function0
 * suppliers. FragmentSupplier yields this fragment, and ViewModelOwnerSupplier casts it to an
 * owner inside one shared lazy. The store, extras and factory suppliers all read that shared lazy.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.ellevel.android.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.ui.dialog.LoadingDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.ClickDispatcher;

import com.ellevel.android.R;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import account.viewmodel.coroutines.HiltChangeNumberFragment;

import viewbinding.BindingHolder;
import viewbinding.PhonePickerBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

public final class ChangeNumberFragment extends HiltChangeNumberFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated fails with
     * NullPointerException outside that window.
     */
    public BindingHolder binding;
    public LoadingDialog loading;
    /**
     * Resolves AccountViewModel from this fragment's own ViewModelStore on first access, using the
     * suppliers below for the store, creation extras and factory.
     */
    public final ViewModelLazy viewModel;
    
    public ChangeNumberFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE skips locking, so this lazy should first be read on a single thread; all three
        // suppliers share it, so the owner is resolved only once.
        Lazy lazyOwner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreSupplier(lazyOwner),
                new CreationExtrasSupplier(lazyOwner), new ViewModelFactorySupplier(this, lazyOwner));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_change_number, group, false);
        // id always holds the view being looked up, so a failed lookup reports that view. For
        // example, if old_phone is absent, id is R.id.old_phone when the exception is built, and
        // that resource name ends the message.
        int id = R.id.new_phone;
        View newPhoneView = ViewBindings.findChildViewById(view, R.id.new_phone);
        if (newPhoneView != null) {
            PhonePickerBinding newPhone = PhonePickerBinding.bind(newPhoneView);
            id = R.id.old_phone;
            View oldPhoneView = ViewBindings.findChildViewById(view, R.id.old_phone);
            if (oldPhoneView != null) {
                PhonePickerBinding oldPhone = PhonePickerBinding.bind(oldPhoneView);
                id = R.id.phone2_hint;
                TextView phone2Hint = (TextView) ViewBindings.findChildViewById(view, R.id.phone2_hint);
                if (phone2Hint != null) {
                    id = R.id.phone_hint;
                    TextView phoneHint = (TextView) ViewBindings.findChildViewById(view, R.id.phone_hint);
                    if (phoneHint != null) {
                        id = R.id.submitBtn;
                        TextView submitBtn = (TextView) ViewBindings.findChildViewById(view, R.id.submitBtn);
                        if (submitBtn != null) {
                            // The layout root must be a ScrollView, otherwise this cast throws
                            // ClassCastException.
                            ScrollView root = (ScrollView) view;
                            binding = new BindingHolder(root, newPhone, oldPhone, phone2Hint, phoneHint, submitBtn);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // object itself may live on.
        binding = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Needs the binding from onCreateView; it is null after onDestroyView.
        BindingHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.actionView).setOnClickListener(new ClickDispatcher(4, this));
    }
    
    
    /**
     * Returns the ViewModel store of the lazily resolved owner, which here is this fragment.
     */
    public static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        public final Lazy lazyOwner;
        
        public ViewModelStoreSupplier(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }
        
        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
        }
    }
    
    /**
     * Returns the owner's default creation extras when the owner provides them and they are
     * non-null; otherwise it returns CreationExtras.Empty.
     */
    public static final class CreationExtrasSupplier extends Lambda implements Function0 {
        public final Lazy lazyOwner;
        
        public CreationExtrasSupplier(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }
        
        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            androidx.lifecycle.viewmodel.CreationExtras extras = hasDefaultViewModelProviderFactory != null
                ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
            if (extras == null)
                extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            
            return extras;
        }
    }
    
    /**
     * Start of the owner chain: returns this fragment unchanged.
     */
    public static final class FragmentSupplier extends Lambda implements Function0 {
        public final Fragment fragment;
        
        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
        
        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }
    
    /**
     * Casts what FragmentSupplier returns to ViewModelStoreOwner; every Fragment is one, so the
     * cast holds here.
     */
    public static final class ViewModelOwnerSupplier extends Lambda implements Function0 {
        public final Function0 supplier;
        
        public ViewModelOwnerSupplier(FragmentSupplier fragmentSupplier) {
            super(0);
            this.supplier = fragmentSupplier;
        }
        
        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.supplier.invoke();
        }
    }
    
    /**
     * Prefers the owner's default factory. It falls back to the fragment's own default factory
     * only if the owner has none or returns null, and the check below rejects a null result from
     * that fallback with an exception.
     */
    public static final class ViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy lazyOwner;
        
        public ViewModelFactorySupplier(Fragment fragment, Lazy lazyOwner) {
            super(0);
            this.fragment = fragment;
            this.lazyOwner = lazyOwner;
        }
        
        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory;
            if (hasDefaultViewModelProviderFactory != null) {
                ViewModelProvider.Factory defaultFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                if (defaultFactory != null) {
                    factory = defaultFactory;
                    return factory;
                }
            }
            
            factory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }
}
