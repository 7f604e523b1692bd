package app.widget

/**
 * The app's own selection callback (imported as t5, picker, spinner, app.listener and app.widget
 * .OnItemSelectListener): the position picked and the item at it.
 */
fun interface OnItemSelectListener<T> {
    fun onItemSelected(position: Int, selectedItem: T)
}
