// Stands for androidx.lifecycle.viewmodel.CreationExtras under the alias name the password screens
// use: Empty.INSTANCE is its Empty.INSTANCE.
package viewmodelextras;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtras extends CreationExtras {
    public static final class Empty {
        public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

        private Empty() {
        }
    }
}
