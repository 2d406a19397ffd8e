/*
 * Stands for kotlin.Pair under another name: first and second are its values. kotlin.Pair is final,
 * so navigation.NavigationUtils.bundleOf builds a kotlin.Pair from them. Only ClickDispatcher's plan
 * arguments (case 18, left as it is) still use it; everything else names kotlin.Pair.
 */
package tuples;

/**
 * Unlike kotlin.Pair, it has no equals, hashCode or toString.
 */
public final class KeyValue<A, B> {

    public final A first;

    public final B second;

    public KeyValue(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
