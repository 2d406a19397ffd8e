/*
 * Stands for kotlin.Pair (minified): q is the first value and r the second. kotlin.Pair is final,
 * so code that hands these pairs to the real library builds a kotlin.Pair from q and r.
 */
package ib;

public class e_2<A, B> {

    public final A q;

    public final B r;

    public e_2(A q, B r) {
        this.q = q;
        this.r = r;
    }
}
