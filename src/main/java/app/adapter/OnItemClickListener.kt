package app.adapter

/**
 * Receives the adapter position of the row that was clicked.
 */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}
