package reflection

/** Marks a Kotlin class reference. */
interface KClassMarker
