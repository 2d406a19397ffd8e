/*
 * Saves an edited category. From the values passed in, it builds a new Category with the
 * original's id and the edited name and type, and passes that to saveCategory with the action
 * "update".
 */
package com.ellevel.android.ui.category;

import com.ellevel.android.data.local.model.Category;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryUpdateHandler extends Lambda implements Function1 {
    public final CategoryFragment fragment;
    public final Category edited;

    public CategoryUpdateHandler(CategoryFragment fragment, Category edited) {
        super(1);
        this.fragment = fragment;
        this.edited = edited;
    }

    @Override
    public final Object invoke(Object obj) {
        final Category category = (Category) obj;
        Intrinsics.checkNotNullParameter(category, "category");

        CategoryFragment.saveCategory(fragment, new Category(edited.getId(), category.getName(), category.getType()), "update");

        return kotlin.Unit.INSTANCE;
    }
}
