/*
 * Callback that takes a row position; because it is a fun interface, a Kotlin lambda can implement
 * it.
 */
package app.adapter

fun interface OnItemClickListener {
    fun onItemClick(position: Int)
}
