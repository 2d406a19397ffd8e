/*
 * Holds a list layout's progress bar and recycler view, and also hands the progress bar to the
 * LoadingItemBinding base.
 */
package viewbinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLoadingBinding extends LoadingItemBinding {
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;


   public ListLoadingBinding(ConstraintLayout root, ProgressBar progressBar, RecyclerView recyclerView, int kind) {
      super(progressBar);
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
   }
}
