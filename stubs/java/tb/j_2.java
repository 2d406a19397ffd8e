/* Stands for kotlin.jvm.internal.Intrinsics (minified); its f/e/c are those of tb.Intrinsics. */
package tb;

public final class j_2 extends Intrinsics {
}
