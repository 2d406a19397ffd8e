/*
 * Wraps only a list screen's spinner so observers can toggle loading without the whole binding.
 */
package viewbinding;

import android.widget.ProgressBar;

/**
 * The loading spinner of a list screen, under the name its observers read it by.
 */
public class LoadingItemBinding {
   public final ProgressBar loading;

   public LoadingItemBinding(ProgressBar loading) {
      this.loading = loading;
   }
}
