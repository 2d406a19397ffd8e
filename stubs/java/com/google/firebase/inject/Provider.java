// Stands for com.google.firebase.inject.Provider.
package k7;

public interface b_2<T> {
    T get();
}
