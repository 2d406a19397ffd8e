// Stands for dagger.internal.Factory as datatransport's generated component uses it: a provider.
package h2;

public interface b_2<T> extends hb.a_2<T> {
}
