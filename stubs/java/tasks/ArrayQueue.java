// Stands for kotlinx.coroutines.internal.ArrayQueue (internal to kotlinx-coroutines): the ring buffer an
// event loop keeps its tasks in (a = elements, 16 to start, b = head, c = tail).
package tasks;

public final class ArrayQueue<T> {
    public Object[] a = new Object[16];
    public int b;
    public int c;
}
