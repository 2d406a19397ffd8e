/*
 * Holds a root view plus two child views and exposes each child under several field names, so
 * callers can use whichever name matches their layout. bind looks up no_result_tv inside the given
 * view and throws at once if it is missing.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * The generated bindings of the app's two-view layouts, which R8 merged into one class:
 * layout_no_result (kind 0, from bind), fragment_home (7), item_home_menu (8) and item_title (9).
 * Each screen calls the two views by its own layout's names, so every name of a view slot holds
 * the same view.
 */
public final class LayoutNoResultBinding {
   public final ViewGroup root;
   /** no_result_tv, filter_tv, icon or quick_actions. */
   public final View text, messageText, emptyText, filterTv, icon;
   /** title_tv, name or recyclerView; empty for layout_no_result. */
   public final View titleTv, name, recyclerView;

   /**
    * kind is accepted but not stored.
    */
   public LayoutNoResultBinding(ViewGroup root, View first, View second, int kind) {
      this.root = root;
      // All five names refer to the first view, and the next line gives the second view three
      // names. Any of these names returns the same reference.
      this.text = this.messageText = this.emptyText = this.filterTv = this.icon = first;
      this.titleTv = this.name = this.recyclerView = second;
   }

   /**
    * The root, as the type of the caller's layout: a LinearLayout for layout_no_result, a
    * ConstraintLayout for the others.
    */
   @SuppressWarnings("unchecked")
   public final <T extends ViewGroup> T getRoot() {
      // Unchecked cast: a caller that expects the wrong layout type gets a ClassCastException at
      // its own assignment, not here.
      return (T) this.root;
   }

   /**
    * Binds the included layout_no_result.
    */
   public static LayoutNoResultBinding bind(View view) {
      TextView text = ViewBindings.findChildViewById(view, R.id.no_result_tv);
      if (text != null) {
         // The view itself must be a LinearLayout and becomes the root. No second view is passed,
         // so titleTv, name and recyclerView are null.
         return new LayoutNoResultBinding((LinearLayout) view, text, null, 0);
      }
      // Reports the missing view by the full resource name of its id.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.no_result_tv)));
   }
}
