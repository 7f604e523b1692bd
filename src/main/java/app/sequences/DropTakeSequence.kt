package app.sequences

/**
 * A sequence that merges chained drops into one over its source.
 */
internal interface DropTakeSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
