/*
 * Lazily yields values: seed gives the first, nextFunction derives each later one from the
 * previous, and the first null ends the chain. The iterator caches one value, so hasNext and next
 * may be called in any order.
 */
package app.util.sequences

/**
 * A new sequence that produces a chain of computed values.
 */
class GeneratorSequence<T: Any>(
        private val seed: () -> T?,
        private val nextFunction: (T) -> T?
): Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object: Iterator<T> {

            /**
             * -1 means the cached value was handed out, 0 means a null ended the chain, and 1
             * means an unread value is cached.
             */
            private var state = -2 // -2 means uninitialized
            private var current: T? = null

            private fun computeNext() {
                current = if (state == -2) seed() else nextFunction(current!!)
                state = if (current == null) 0 else 1
            }

            override fun hasNext(): Boolean {
                if (state < 0) computeNext()
                return state == 1
            }

            override fun next(): T {
                if (state < 0) computeNext()
                if (state == 0) throw NoSuchElementException()
                val tmp = current as T
                // Setting -1 makes the next call derive the following value from the one just
                // returned.
                state = -1
                return tmp
            }


        }
    }
}
