/* Stands for kotlin.jvm.internal.Ref.ObjectRef (minified): q is its element. */
package tb;

public final class q_2<T> {

    public T q;
}
