package app.keyboard

/**
 * Told about an InputGroupView's number: [onValueChanged] with the typed value (null when empty),
 * [onSelected] when its input gains or loses focus.
 */
interface ValueChangeListener {
    fun onValueChanged(number: Number?)

    fun onSelected() {}
}
