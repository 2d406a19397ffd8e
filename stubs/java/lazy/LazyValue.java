/* Stands for kotlin.Lazy under another name; it is an ib.d. */
package lazy;

public interface LazyValue<T> extends ib.d<T> {
}
