/*
 * Kotlin one-argument function that saves the given Category through
 * CategoryFragment.saveCategory, passing the fragment and the string "register", and returns Unit.
 */
package app.category;

import com.ellevel.android.data.local.model.Category;
import com.ellevel.android.ui.category.CategoryFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CategorySelectListener extends Lambda implements Function1 {
    public final CategoryFragment fragment;
    public CategorySelectListener(CategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Category it = (Category) obj;
        // A null category throws NullPointerException before anything is saved.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        CategoryFragment.saveCategory(fragment, it, "register");
        return Unit.INSTANCE;
    }
}
