package app.sequences

/** Predicate that holds for null elements. */
internal object IsNullPredicate : Function1<Any?, Boolean> {
    /**
     * One stateless shared instance works as a null test over any element type.
     */
    override fun invoke(element: Any?): Boolean = element == null
}
