package app.sequences

import app.collections.EmptyIterator

/**
 * A sequence that returns no elements.
 */
internal object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator

    /**
     * Dropping any number of elements from an empty sequence is still empty, so this same object
     * is returned.
     */
    override fun drop(n: Int): Sequence<Nothing> = this
}
