/* Stands for kotlinx.coroutines.flow.SafeFlow (minified), what flow {} returns: it hands on to the real one. */
package kotlinx.coroutines.flow

class c0_2<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
