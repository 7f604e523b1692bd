package listener

/**
 * Told the position and the item picked, e.g. on a wheel.
 */
fun interface OnValueSelectedListener {
    fun onValueSelected(position: Int, item: Any?)
}
