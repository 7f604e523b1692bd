/*
 * Produces values by calling seed once and then feeding each result to getNextValue, stopping at
 * the first null. Each iterator keeps only the last value and a state flag.
 */
package app.sequences

internal class GeneratorSequence<T : Any>(private val seed: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var state: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // Example: seed returns 1 and getNextValue is { if (it < 3) it + 1 else null }; the
            // iterator yields 1, 2 and 3, then the null ends it.
            nextItem = if (state == -2) seed() else getNextValue(nextItem!!)
            state = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            // Any negative state means the value is still to be computed, so hasNext followed by
            // next computes it only once.
            if (state < 0)
                calcNext()

            if (state == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            state = -1 // next item not computed yet
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0)
                calcNext()
            return state == 1
        }

    }
}
