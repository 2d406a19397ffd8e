/*
 * Stands for kotlin.LazyKt (minified); its g is that of perf.log.LazyKt. Only the payment checkout
 * dialog (ui/payment, left as it is) still calls it; everything else calls kotlin.LazyKt.
 */
package w7;

public final class b_2 extends perf.log.LazyKt {
}
