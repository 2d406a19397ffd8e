/*
 * Stands for kotlin.jvm.functions.Function0 under another name. Only the payment screen's
 * providers (ui/payment, left as they are) still implement it; everything else names the real one.
 */
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
