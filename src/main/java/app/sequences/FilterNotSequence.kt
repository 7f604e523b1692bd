/*
 * Lazily yields only the elements for which the predicate returns false. Each iterator looks one
 * element ahead. hasNext and next share calcNext, which caches the found item and a state flag, so
 * repeated hasNext calls consume no further source elements.
 */
package app.sequences

internal class FilterNotSequence<T>(private val sequence: Sequence<T>, private val predicate: (T) -> Boolean) : Sequence<T> {
    /**
     * Always false, so the comparison in calcNext keeps exactly the items whose predicate result
     * is false.
     */
    private val negated: Boolean = false

    override fun iterator(): Iterator<T> {
        return object: Iterator<T> {
            val iterator: Iterator<T> = sequence.iterator()
            var nextItem: T? = null

            /*
                 -1 = not calculated
                  0 = end of sequence
                  1 = found
             */
            var state: Int = -1

            /**
             * Reads source items until one is kept (state 1) or the source runs out (state 0).
             * Example: over 1, 2, 3 with predicate "is odd", it skips 1 and stops on 2.
             */
            private fun calcNext() {
                while(iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item) == negated) {
                        nextItem = item
                        state = 1
                        return
                    }
                }
                state = 0
            }

            override fun hasNext(): Boolean {
                if(state == -1) {
                    calcNext()
                }

                return state == 1
            }

            override fun next(): T {
                if(state == -1) {
                    calcNext()
                }

                if(state == 0) {
                    throw NoSuchElementException()
                }

                val result = nextItem

                // Clearing the cache and resetting state to -1 makes the next call search the
                // source again.
                nextItem = null
                state = -1

                // The cast is unchecked. A kept null element is returned as null, because state 1,
                // not nextItem, marks that an item was found.
                return result as T

            }


        }
    }
}
