/*
 * A Set base whose final size() defers to computeSize(), which every subclass must implement.
 */
package util.collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, kotlin.jvm.internal.markers.KMappedMarker {
	public abstract int computeSize();

	@Override
	public final int size() {
		return computeSize();
	}
}
