/*
 * Declares a callback pair: onSelect with a position, and onReset with no arguments.
 */
package app.adapter

interface SelectionListener {
    fun onSelect(pos: Int)

    fun onReset()
}
