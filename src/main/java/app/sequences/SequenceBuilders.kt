package app.sequences

/** Wraps this iterator in a sequence that can be iterated only once. */
fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()

/**
 * Creates a sequence that starts with [seed] and computes each following value by applying
 * [nextFunction] to the previous one, ending at the first null. Returns an empty sequence
 * when [seed] is null.
 */
fun <T: Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> =
    if (seed == null) EmptySequence else GeneratorSequence({ seed }, nextFunction)
