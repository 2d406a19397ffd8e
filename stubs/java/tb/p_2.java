/* Stands for kotlin.jvm.internal.Ref.IntRef (minified): q is its element. */
package tb;

public final class p_2 {

    public int q;
}
