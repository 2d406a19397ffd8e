/* Stands for kotlin.jvm.internal.Intrinsics; its checks are those of tb.Intrinsics. */
package runtime;

public final class NullChecks extends tb.Intrinsics {
}
