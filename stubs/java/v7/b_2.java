// Stands for dagger.internal.Factory as Performance Monitoring's generated component uses it: a provider.
package v7;

public interface b_2<T> extends hb.a_2<T> {
}
