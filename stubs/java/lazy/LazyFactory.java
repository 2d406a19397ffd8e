/* Stands for kotlin.LazyKt under another name; its create is that of perf.log.LazyKt. */
package lazy;

public final class LazyFactory extends perf.log.LazyKt {
}
