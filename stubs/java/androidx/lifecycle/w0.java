// Stands for androidx.lifecycle.ViewModel under its minified name.
package androidx.lifecycle;

public abstract class w0 extends ViewModel {
}
