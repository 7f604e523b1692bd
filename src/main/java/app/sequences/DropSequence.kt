/*
 * Lazily skips the first count elements of another sequence. Each iterator does the skipping on
 * its first hasNext or next call. Repeated drop calls fold into a single DropSequence by adding
 * their counts.
 */
package app.sequences

internal class DropSequence<T> : Sequence<T>, DropTakeSequence<T> {
    private val sequence: Sequence<T>
    private val count: Int

    constructor(sequence: Sequence<T>, count: Int) {
        this.sequence = sequence
        this.count = count

        // A negative count throws IllegalArgumentException, and a count of zero passes every
        // element through.
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            val iterator: Iterator<T> = sequence.iterator()
            var remaining: Int = count

            /**
             * Once remaining reaches zero, later calls skip nothing. A source shorter than count
             * is fully consumed, so hasNext returns false.
             */
            private fun dropFirst() {
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next()
                    remaining--
                }
            }

            override fun hasNext(): Boolean {
                dropFirst()
                return iterator.hasNext()
            }

            override fun next(): T {
                dropFirst()
                return iterator.next()
            }
        }
    }

    override fun drop(n: Int): Sequence<T> {
        // Example: drop(3) on DropSequence(source, 2) gives DropSequence(source, 5), not a nested
        // pair.
        val count = count + n
        // on overflow, wrap this sequence instead of merging the counts
        return if (count < 0) DropSequence<T>(this, n) else DropSequence<T>(sequence, count)
    }
}
