package util.collections;

import java.util.AbstractList;
import java.util.List;

/**
 * size() and remove(int) are final and hand on to computeSize() and removeAt(int), which
 * subclasses must implement.
 */
public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E>, kotlin.jvm.internal.markers.KMappedMarker {
	abstract public int computeSize();

	public abstract E removeAt(int i);

	@Override
	public final E remove(int i) {
		return removeAt(i);
	}

	@Override
	public final int size() {
		return computeSize();
	}
}
