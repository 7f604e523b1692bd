/*
 * Lazily maps each element through transformer, calling it once per next call. hasNext only
 * delegates to the source.
 */
package app.sequences

internal class TransformingSequence<T, R>(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun hasNext(): Boolean = iterator.hasNext()
        override fun next(): R = transformer(iterator.next())
    }
}
