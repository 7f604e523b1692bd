package runtime

/**
 * A class reference that only supports Java functionality; Kotlin reflection is not available.
 */
internal class JavaClassReference(val jClass: Class<*>) : JavaClassProvider {
    /**
     * Equal only when both wrap the same Java class; hashCode follows jClass so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is JavaClassReference && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        jClass.toString() + " (Kotlin reflection is not available)"

    override fun toJavaClass(): Class<*> = jClass
}
