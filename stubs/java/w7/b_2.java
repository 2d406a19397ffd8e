/* Stands for kotlin.LazyKt (minified); its g is that of perf.log.LazyKt. */
package w7;

public final class b_2 extends perf.log.LazyKt {
}
