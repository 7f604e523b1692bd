package app.sequences

internal class FilterSequence<T>(private val sequence: Sequence<T>, private val predicate: (T) -> Boolean) : Sequence<T> {


    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator: Iterator<T> = sequence.iterator()

        // -1 -> not calculated
        //  0 -> end of sequence
        //  1 -> found
        var state = -1
        var nextItem: T? = null

        // skips items that fail the predicate until one passes or the source ends
        private fun calcNext() {
            // Source items are read until one passes the predicate or none remain.
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    state = 1
                    nextItem = item
                    return
                }
            }
            state = 0
        }

        override fun next(): T {
            if (state == -1)
                calcNext()
            if (state == 0)
                throw NoSuchElementException()
            // A null element is a valid T; the state, not the value, marks found.
            val result = nextItem
            nextItem = null
            // Resetting to -1 makes the next call read the following source item.
            state = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                calcNext()
            return state == 1
        }

    }
}
