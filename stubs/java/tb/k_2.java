/* Stands for kotlin.jvm.internal.Lambda (minified): the base of the app's Java lambdas. */
package tb;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {

    public k_2(int arity) {
        super(arity);
    }
}
