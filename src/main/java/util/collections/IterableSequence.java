/*
 * Exposes an Iterable as a Kotlin Sequence by passing each iterator() call through to the wrapped
 * Iterable.
 */
package util.collections;

import java.util.Iterator;

public final class IterableSequence implements kotlin.sequences.Sequence<Object> {
	public final Iterable iterable;

	public IterableSequence(Iterable iterable) {
		this.iterable = iterable;
	}

	@Override
	public final Iterator<Object> iterator() {
		return iterable.iterator();
	}
}
