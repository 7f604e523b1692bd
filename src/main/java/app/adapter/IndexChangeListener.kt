/*
 * Callback interface that reports a move from one index to another.
 */
package app.adapter

interface IndexChangeListener {
    fun onIndexChanged(oldIndex: Int, newIndex: Int)
}
