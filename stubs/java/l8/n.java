// Stands for com.google.gson.internal.ObjectConstructor (d = construct).
package l8;

public interface n {
    Object d();
}
