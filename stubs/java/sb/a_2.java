/* Stands for kotlin.jvm.functions.Function0 (minified): its invoke() is d(). */
package sb;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {

    R d();

    @Override
    default R invoke() {
        return d();
    }
}
