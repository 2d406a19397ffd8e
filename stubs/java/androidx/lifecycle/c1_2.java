// Stands for androidx.lifecycle.ViewModelStoreOwner under its minified name; the fragment base
// o_2 is one.
package androidx.lifecycle;

public interface c1_2 extends ViewModelStoreOwner {
}
