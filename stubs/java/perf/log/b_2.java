/* Stands for kotlin.LazyKt (minified); its g is that of perf.log.LazyKt. */
package perf.log;

public final class b_2 extends LazyKt {
}
