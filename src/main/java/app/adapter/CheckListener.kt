/*
 * Callback contract that reports a checked state change as one boolean.
 */
package app.adapter

interface CheckListener {
    fun onChecked(checked: Boolean)
}
