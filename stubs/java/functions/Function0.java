/*
 * Stands for kotlin.jvm.functions.Function0. Some of the app's lambdas implement its invoke() under
 * the minified name d(); each of the two hands on to the other, and an implementation overrides one.
 */
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {

    @Override
    default R invoke() {
        return d();
    }

    default R d() {
        return invoke();
    }
}
