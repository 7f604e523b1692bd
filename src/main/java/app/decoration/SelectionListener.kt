/*
 * Callback that receives the position of a selected item.
 */
package app.decoration

/**
 * 选择监听
 */
interface SelectionListener {
    fun onSelected(position: Int)
}
