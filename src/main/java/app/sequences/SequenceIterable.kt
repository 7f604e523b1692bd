package app.sequences

/**
 * A wrapper for a sequence that allows to use it as an iterable.
 */
internal class SequenceIterable<out T>(val sequence: Sequence<T>): Iterable<T> {
    override fun iterator(): Iterator<T> {
        // Each call takes a new iterator, so it repeats only as often as the sequence allows.
        return sequence.iterator()
    }
}
