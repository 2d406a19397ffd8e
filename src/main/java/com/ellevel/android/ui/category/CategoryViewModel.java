package com.ellevel.android.ui.category;

import androidx.lifecycle.ViewModel;

import app.data.continuations.CategoryRepository;

import tb.j_2;

/**
 * Holds only the repository. CategoriesLoader and CategoryRegistration do the loading and saving
 * with it.
 */
public final class CategoryViewModel extends ViewModel {
    public final CategoryRepository repository;

    public CategoryViewModel(final CategoryRepository repository) {
        super();

        j_2.f("repository", repository);
        this.repository = repository;
    }
}
