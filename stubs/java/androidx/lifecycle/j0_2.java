// Stands for androidx.lifecycle.Observer under its minified name: a(value) is onChanged(value).
package androidx.lifecycle;

public interface j0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
