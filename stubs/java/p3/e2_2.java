// Stands for the Supplier of Google's measurement library.
package p3;

public interface e2_2 {
    Object get();
}
