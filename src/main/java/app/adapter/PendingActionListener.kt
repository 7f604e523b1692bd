package app.adapter

/**
 * Action of a pending-order row: [source] is the PendingItemDelegate and [target] the
 * PendingOrderListActivity; the row action itself runs in ItemClickListener kind 3.
 */
class PendingActionListener(
    @JvmField val source: Any,
    @JvmField val target: Any,
    @JvmField val kind: Int
) {
    fun onItemClicked(position: Int) {
        ItemClickListener(source, position, 3).onClick(null)
    }
}
