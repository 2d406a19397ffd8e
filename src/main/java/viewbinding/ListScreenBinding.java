/*
 * Holds the views of a list screen: an error view, a floating action button, a progress bar, an
 * empty-result state, the recycler view and the root layout. Every field is set once in the
 * constructor and never reassigned.
 */
package viewbinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import bindings.LayoutNoResultBinding;

public final class ListScreenBinding {
   public final com.ellevel.android.databinding.SevenViewBinding error;
   public final ExtendedFloatingActionButton fab;
   public final LayoutNoResultBinding adapterState;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final ConstraintLayout root;
   /**
    * progressBar under the name the load-state handlers use.
    */
   public final ProgressBar loading;


   public ListScreenBinding(ConstraintLayout root, com.ellevel.android.databinding.SevenViewBinding error, ExtendedFloatingActionButton fab, ProgressBar progressBar, LayoutNoResultBinding adapterState, RecyclerView recyclerView, int kind) {
      this.root = root;
      this.error = error;
      this.fab = fab;
      this.progressBar = progressBar;
      this.adapterState = adapterState;
      this.recyclerView = recyclerView;
      this.loading = progressBar;
   }

   /**
    * Returns the root ConstraintLayout passed to the constructor.
    */
   public final ConstraintLayout getRoot() {
      return this.root;
   }
}
