/*
 * Fragment that shows stored profile values in editable fields. onCreateView finds eight child
 * views of the profile layout and wraps them with the root in an EightViewBinding. onViewCreated
 * fills two fields from preferenceManager under the keys name and phone, and attaches
 * ProfileClickListener instances with codes 0 and 1. AccountViewModel comes lazily from this
 * fragment's own store through the same supplier chain as the change-number screen. The binding is
 * valid only between onCreateView and onDestroyView.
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

import com.ellevel.android.databinding.EightViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellevel.android.R;

import kotlin.Lazy;

import prefs.PreferenceManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import account.viewmodel.coroutines.HiltProfileFragment;
import account.viewmodel.coroutines.ProfileClickListener;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

public final class ProfileFragment extends HiltProfileFragment {
    public static final int defaultFlag = 0;
    /**
     * Set by onCreateView and cleared by onDestroyView; each use in onViewCreated is guarded by
     * checkNotNull.
     */
    public EightViewBinding binding;
    /**
     * Lazily provides AccountViewModel scoped to this fragment's ViewModelStore; nothing is
     * created until it is first read.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Must be assigned before onViewCreated runs; onViewCreated throws a NullPointerException if it is still null.
     */
    public PreferenceManager preferenceManager;
    public LoadingDialog loading;
    
    public ProfileFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // This owner lazy takes no lock and is shared by the store, extras and factory suppliers,
        // so the fragment is cast to an owner only once.
        Lazy lazyOwner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreSupplier(lazyOwner),
                new CreationExtrasSupplier(lazyOwner), new ViewModelFactorySupplier(this, lazyOwner));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_profile, group, false);
        // id is updated before each lookup, so the failure message names the first absent view.
        // For example, a layout without phone_hint leaves id at R.id.phone_hint, and the exception
        // reports that resource name.
        int id = R.id.changePhone;
        TextView changePhone = (TextView) ViewBindings.findChildViewById(view, R.id.changePhone);
        if (changePhone != null) {
            id = R.id.name;
            TextInputEditText name = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.name);
            if (name != null) {
                id = R.id.name_hint;
                TextView nameHint = (TextView) ViewBindings.findChildViewById(view, R.id.name_hint);
                if (nameHint != null) {
                    id = R.id.name_layout;
                    TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.name_layout);
                    if (nameLayout != null) {
                        id = R.id.phone;
                        TextInputEditText phone = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.phone);
                        if (phone != null) {
                            id = R.id.phone_hint;
                            TextView phoneHint = (TextView) ViewBindings.findChildViewById(view, R.id.phone_hint);
                            if (phoneHint != null) {
                                id = R.id.phone_layout;
                                TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.phone_layout);
                                if (phoneLayout != null) {
                                    id = R.id.submitBtn;
                                    TextView submitBtn = (TextView) ViewBindings.findChildViewById(view, R.id.submitBtn);
                                    if (submitBtn != null) {
                                        // All eight child views were found by this point. The root
                                        // is cast to ScrollView, which throws ClassCastException
                                        // if the layout root is another type.
                                        binding = new EightViewBinding((ScrollView) view, changePhone, name, nameHint,
                                                nameLayout, phone, phoneHint, phoneLayout, submitBtn);
                                        ScrollView root = (ScrollView) binding.root;
                                        return root;
                                    }
                                }
                            }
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
        // After this, the checkNotNull calls in onViewCreated would throw, and the destroyed views
        // are no longer referenced.
        binding = null;
    }
    
    /**
     * Fills both fields from stored preferences and wires the two buttons. It needs the binding
     * from onCreateView, so it fails if it runs after onDestroyView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        EightViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The view from binding.s gets the text stored under name; further down, the view from
        // binding.v gets the text stored under phone.
        TextView nameField = (TextInputEditText) binding.s;
        PreferenceManager preferenceManager = this.preferenceManager;
        // Each read of preferenceManager repeats the initialization check; the intrinsic always
        // throws UninitializedPropertyAccessException, so the throw null is never reached.
        if (preferenceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            throw null;
        }
        nameField.setText(preferenceManager.getString("name"));
        EightViewBinding phoneBinding = this.binding;
        Intrinsics.checkNotNull(phoneBinding);
        TextView phoneField = (TextInputEditText) phoneBinding.v;
        PreferenceManager phonePreferences = this.preferenceManager;
        if (phonePreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            throw null;
        }
        phoneField.setText(phonePreferences.getString("phone"));
        // The view from binding.y gets ProfileClickListener code 0 and the view from binding.r
        // gets code 1; that number is all that tells the two listeners apart.
        EightViewBinding submitBinding = this.binding;
        Intrinsics.checkNotNull(submitBinding);
        ((TextView) submitBinding.y).setOnClickListener(new ProfileClickListener(this, 0));
        EightViewBinding changePhoneBinding = this.binding;
        Intrinsics.checkNotNull(changePhoneBinding);
        ProfileClickListener changePhoneListener = new ProfileClickListener(this, 1);
        changePhoneBinding.r.setOnClickListener(changePhoneListener);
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
     * Turns the fragment supplier's result into a ViewModelStoreOwner for the shared lazy; every
     * Fragment is one, so the cast holds.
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
     * Returns the owner's store, which keeps AccountViewModel until that store is cleared.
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
     * Returns the owner's default creation extras when available, or CreationExtras.Empty when the
     * owner has no default factory or returns null.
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
     * Chooses the owner's default factory first, and the fragment's own default factory only when
     * the owner offers none; a null from that fallback fails the check with an exception.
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
