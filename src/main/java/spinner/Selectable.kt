package spinner

import app.decoration.SelectionListener

/**
 * A SpinnerView's adapter: takes the items to list and the listener told the picked position.
 */
interface Selectable<T> {
    fun setItems(itemList: List<T>)
    fun setSelectionListener(listener: SelectionListener?)
}
