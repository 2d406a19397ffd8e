/*
 * Stands for kotlin.jvm.internal.Intrinsics under the names the payment screens and the purchase
 * cases of ClickDispatcher still call it by; the rest of the app calls the real class. The checks
 * take the name first and the value second, the other way round from the real ones they hand on to.
 */
package tb;

public class Intrinsics {

    /**
     * A failure's trace starts here, and a null parameter's message names this method rather than
     * its caller, unlike direct calls.
     */
    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void l(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
