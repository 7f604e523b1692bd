package markers

/** Marks a read-only Kotlin iterator seen from Java. */
interface IteratorMarker
