/*
 * Inflates the business form, binds its eight views by id, pre-fills the name and type from stored
 * preferences, attaches the dropdown lists and hands submit clicks to a shared dispatcher. The
 * binding lives from onCreateView until onDestroyView. The view model is created lazily from this
 * fragment's store, default factory and creation extras. The loading dialog is set by the
 * component through inject.
 */
package com.ellevel.android.ui.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.dialog.LoadingDialog;
import androidx.lifecycle.ViewModelLazy;

import com.ellevel.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.clicks.ClickDispatcher;

import base.HiltFragment;

import kotlin.jvm.JvmClassMappingKt;

import androidx.viewbinding.ViewBindings;

import options.SignUpOptions;

import prefs.PreferenceManager;

import viewbinding.BusinessBinding;

/**
 * Business info: the business's name, type, location and phone, saved to the server. The name and
 * type start from the session's stored values; type and location offer the sign-up lists.
 */
public final class ManageBusinessFragment extends HiltFragment {

	public static final int INITIAL_INDEX = 0;
	public static final int DEFAULT_VALUE = 0;

	public BusinessBinding binding;

	/** The loading dialog, set by the fragment component. */
	public LoadingDialog loading;

	/**
	 * ViewModelLazy creates BusinessViewModel on first access, and the method references mean the
	 * store and factory are read at that point, not when the fragment is constructed.
	 */
	public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(BusinessViewModel.class),
			this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

	/**
	 * The component passed in must implement ManageBusinessFragmentInjector; any other type fails
	 * the cast with ClassCastException.
	 */
	@Override
	protected final void inject(Object component) {
		((ManageBusinessFragmentInjector) component).injectManageBusinessFragment(this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false means the container only supplies layout params; the fragment manager
		// attaches the returned view.
		View view = inflater.inflate(R.layout.fragment_manage_business, container, false);
		// Each required view is looked up in turn with id kept current, so a missing view stops
		// the chain and the exception names it; the binding is set only when all eight are
		// present.
		int id = R.id.name_layout;
		TextInputLayout nameLayout = ViewBindings.findChildViewById(view, id);
		if (nameLayout != null) {
			id = R.id.business_name;
			TextInputEditText nameInput = ViewBindings.findChildViewById(view, id);
			if (nameInput != null) {
				id = R.id.type_layout;
				TextInputLayout categoryLayout = ViewBindings.findChildViewById(view, id);
				if (categoryLayout != null) {
					id = R.id.business_type;
					AutoCompleteTextView categoryInput = ViewBindings.findChildViewById(view, id);
					if (categoryInput != null) {
						id = R.id.location_layout;
						TextInputLayout locationLayout = ViewBindings.findChildViewById(view, id);
						if (locationLayout != null) {
							id = R.id.location;
							AutoCompleteTextView locationInput = ViewBindings.findChildViewById(view, id);
							if (locationInput != null) {
								id = R.id.phone;
								TextInputEditText phoneInput = ViewBindings.findChildViewById(view, id);
								if (phoneInput != null) {
									id = R.id.submit;
									TextView submit = ViewBindings.findChildViewById(view, id);
									if (submit != null) {
										// The root is cast to ScrollView, so the layout's root
										// must be one.
										binding = new BusinessBinding((ScrollView) view, nameLayout, nameInput, categoryLayout, categoryInput, locationLayout, locationInput, phoneInput, submit);
										return view;
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		PreferenceManager preferences = new PreferenceManager(requireContext());
		// This runs after onCreateView, so binding is non-null here; the name and type are read
		// from the business_name and business_category preferences.
		binding.nameInput.setText(preferences.getString("business_name"));
		// The false argument sets the text without filtering, so the dropdown does not pop open
		// when the screen opens.
		binding.categoryInput.setText(preferences.getString("business_category"), false);
		binding.categoryInput.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.support_simple_spinner_dropdown_item, SignUpOptions.businessTypes));
		binding.locationInput.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.support_simple_spinner_dropdown_item, SignUpOptions.locations));
		// ClickDispatcher receives code 7 and this fragment for submit clicks.
		binding.submit.setOnClickListener(new ClickDispatcher(7, this));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Clearing binding stops the fragment holding views after they are destroyed; reading
		// binding after this throws NullPointerException.
		binding = null;
	}
}
