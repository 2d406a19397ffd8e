/* Stands for kotlin.jvm.functions.Function1 under another name; it is a functions.Function1. */
package app.functions;

public interface Callback<P, R> extends functions.Function1<P, R> {
}
