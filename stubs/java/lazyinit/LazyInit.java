/* Stands for kotlin.LazyKt under another name; its of is that of perf.log.LazyKt. */
package lazyinit;

public final class LazyInit extends perf.log.LazyKt {
}
