/* Stands for kotlin.jvm.internal.Lambda under another name. */
package runtime;

public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {

    public FunctionBase(int arity) {
        super(arity);
    }
}
