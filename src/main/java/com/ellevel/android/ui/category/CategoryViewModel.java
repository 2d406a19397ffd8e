/*
 * Holds the CategoryRepository for code that is given this view model. The constructor throws on a
 * null repository.
 */
package com.ellevel.android.ui.category;

import androidx.lifecycle.ViewModel;

import app.data.continuations.CategoryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewModel extends ViewModel {
    public final CategoryRepository repository;

    public CategoryViewModel(final CategoryRepository repository) {
        super();

        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
