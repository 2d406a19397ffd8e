/* Stands for kotlin.Pair under another name; it is an ib.e_2. */
package tuples;

public final class KeyValue<A, B> extends ib.e_2<A, B> {

    public KeyValue(A first, B second) {
        super(first, second);
    }
}
