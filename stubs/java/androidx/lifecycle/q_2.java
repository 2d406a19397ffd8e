// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory under its minified name: p() is
// getDefaultViewModelProviderFactory, q() is getDefaultViewModelCreationExtras. The fragment base
// o_2 is one.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface q_2 extends HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory p();

    CreationExtras q();
}
