package com.ellevel.android.ui.payment;

import androidx.fragment.app.Fragment;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner. Every call returns the same instance.
 */
public final class OwnerProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public OwnerProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return fragment;
	}
}
