// Stands for androidx.lifecycle.ViewModelProvider under its minified name; only its Factory (b_2)
// is named by the app.
package androidx.lifecycle;

public final class z0_2 {
    private z0_2() {
    }

    public interface b_2 extends ViewModelProvider.Factory {
    }
}
