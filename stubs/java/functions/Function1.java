/* Stands for kotlin.jvm.functions.Function1 under another name; it is an sb.l_2. */
package functions;

public interface Function1<P, R> extends sb.l_2<P, R> {
}
