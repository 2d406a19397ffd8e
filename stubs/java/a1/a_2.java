// Stands for androidx.lifecycle.viewmodel.CreationExtras under its minified name: a_3.b is its
// Empty.INSTANCE.
package a1;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class a_2 extends CreationExtras {
    public static final class a_3 {
        public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

        private a_3() {
        }
    }
}
