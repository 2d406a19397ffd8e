// Stands for androidx.appcompat.app.AppCompatActivity under its minified name: F(listener) is
// addOnContextAvailableListener, p() is getDefaultViewModelProviderFactory, H() is
// getSupportFragmentManager, L() is onSupportNavigateUp.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public class c_2 extends AppCompatActivity {
    public final void F(b.b_2 listener) {
        addOnContextAvailableListener(listener);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p();
    }

    public ViewModelProvider.Factory p() {
        return super.getDefaultViewModelProviderFactory();
    }

    public final FragmentManager H() {
        return getSupportFragmentManager();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return L();
    }

    public boolean L() {
        return super.onSupportNavigateUp();
    }
}
