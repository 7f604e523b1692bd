package listeners

/**
 * Receives the tag of the row that asked to be removed.
 */
interface TagListener {
    fun onTag(tag: String)
}
