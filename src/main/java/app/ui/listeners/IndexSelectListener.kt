/*
 * Callback contract that is notified with the integer index a user selects.
 */
package app.ui.listeners

interface IndexSelectListener {
    /**
     * 选中某个index
     */
    fun onIndexSelected(index: Int)
}
