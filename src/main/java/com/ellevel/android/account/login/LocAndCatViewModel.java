/*
 * Holds the MainRepository it is given and declares no other state or behaviour.
 */
package com.ellevel.android.account.login;

import androidx.lifecycle.ViewModel;

import com.ellevel.android.data.repositories.MainRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LocAndCatViewModel extends ViewModel {
    public final MainRepository repository;

    public LocAndCatViewModel(MainRepository repository) {
        super();
        // Rejects a null repository with an exception before it is stored.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
