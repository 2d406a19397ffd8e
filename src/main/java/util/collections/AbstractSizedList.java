package util.collections;

import java.util.AbstractList;
import java.util.List;

/**
 * size() is final and always returns computeSize(), which subclasses must implement.
 */
public abstract class AbstractSizedList<E> extends AbstractList<E> implements List<E>, kotlin.jvm.internal.markers.KMappedMarker {
	abstract public int computeSize();

	public abstract E getItem(int i);

	@Override
	public final E remove(int i) {
		return getItem(i);
	}

	@Override
	public final int size() {
		return computeSize();
	}
}
