// Stands for androidx.lifecycle.ViewModelProvider.Factory under the alias name one fragment's field
// is declared with.
package factories;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactory extends ViewModelProvider.Factory {
}
