// Stands for javax.inject.Provider.
package hb;

public interface a_2<T> extends javax.inject.Provider<T> {
}
