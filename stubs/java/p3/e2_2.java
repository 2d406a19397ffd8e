// Stands for the Supplier of Google's measurement library (a = get).
package p3;

public interface e2_2 {
    Object a();
}
