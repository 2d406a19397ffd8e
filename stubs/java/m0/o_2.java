// Stands for androidx.core.view.MenuProvider under its minified name: c is onCreateMenu, a is
// onMenuItemSelected, d is onPrepareMenu, b is onMenuClosed.
package m0;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

public interface o_2 extends MenuProvider {
    void c(Menu menu, MenuInflater menuInflater);

    boolean a(MenuItem menuItem);

    void d(Menu menu);

    void b(Menu menu);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        c(menu, menuInflater);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return a(menuItem);
    }

    @Override
    default void onPrepareMenu(Menu menu) {
        d(menu);
    }

    @Override
    default void onMenuClosed(Menu menu) {
        b(menu);
    }
}
