/*
 * Shows Category rows in a RecyclerView through ListAdapter. onCreateViewHolder inflates the row
 * layout, looks up its three text views and wraps them in an ItemCategoryBinding held by a new
 * holder. onBindViewHolder writes the category's name, type and initials into those views and
 * records the category on the holder. CategoryDiffCallback matches rows by id and rebinds a row
 * when its items are unequal, and each holder gets one click listener built from the holder and
 * this adapter.
 */
package app.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Category;

import viewbinding.ItemCategoryBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.transactions.ItemClickListener;

public final class CategoryAdapter extends ListAdapter<Category, CategoryAdapter.CategoryViewHolder> {
    public final Function1<Category, Unit> onItemClick;
    public CategoryAdapter(Function1<Category, Unit> onItemClick) {
        // The diff callback is what submitList uses to decide which rows are inserted, removed,
        // moved or rebound.
        super(new CategoryDiffCallback());
        this.onItemClick = onItemClick;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryBinding binding;
        public static final int initialType = 0;
        /**
         * Category last bound to this holder; it is set on every bind, and set to null when
         * getItem returned null.
         */
        public Category item;

        public CategoryViewHolder(ItemCategoryBinding binding) {
            super(binding.root);
            this.binding = binding;

            // Attached once per holder, not on each bind; holders are reused across positions, so
            // the item field is what reflects the current row.
            binding.root.setOnClickListener(new ItemClickListener(this, 1, CategoryAdapter.this));
        }
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = getItem(position);
        // For a null item the text views keep the previous row's text, while item below is still
        // overwritten.
        if (category != null) {
            ItemCategoryBinding binding = holder.binding;
            binding.categoryName.setText(category.getName());
            binding.categoryType.setText(category.getType());
            String initial = common.AppUtils.getInitials(category.getName());
            binding.categoryIcon.setText(initial);
        }
        holder.item = category;
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        // id of the view that was not found, reported in the exception below
        int missingId = R.id.category_icon;
        TextView categoryIcon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.category_icon);
        if (categoryIcon != null) {
            // missingId moves forward before each lookup, so with icon and name present but type
            // absent the exception names category_type.
            missingId = R.id.category_name;
            TextView categoryName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.category_name);
            if (categoryName != null) {
                missingId = R.id.category_type;
                TextView categoryType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.category_type);
                if (categoryType != null) {
                    ItemCategoryBinding binding = new ItemCategoryBinding((ConstraintLayout) itemView, categoryIcon, categoryName, categoryType, 0);
                    return new CategoryViewHolder(binding);
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class CategoryDiffCallback extends DiffUtil.ItemCallback<Category> {
        @Override
        public final boolean areContentsTheSame(Category oldItem, Category newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Compares with Category's equals, so any difference that equals sees causes a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Category oldItem, Category newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Same id means same row, so an edited category animates as a change instead of a
            // removal plus an insertion.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }
}
