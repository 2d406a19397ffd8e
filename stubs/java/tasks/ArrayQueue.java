// Stands for kotlinx.coroutines.internal.ArrayQueue (internal to kotlinx-coroutines): the ring buffer an
// event loop keeps its tasks in (elements, 16 to start, from head to tail).
package tasks;

/**
 * Unlike the real queue, it has no addLast or removeFirstOrNull.
 */
public final class ArrayQueue<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
