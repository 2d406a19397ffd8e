/*
 * Stands for kotlin.jvm.functions.Function1 (minified): its invoke(p) is m(p). The app hands one
 * Function1 about under several names (functions.Callback, sb.l_2, functions.Function1,
 * app.functions.Callback, each a subtype of the one before), so each of m and invoke hands on to the
 * other and an implementation overrides one.
 */
package sb;

public interface l_2<P, R> extends functions.Callback<P, R> {

    default R m(P p) {
        return invoke(p);
    }

    @Override
    default R invoke(P p) {
        return m(p);
    }
}
