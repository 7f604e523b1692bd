/*
 * Gives every RecyclerView item the same left, top and right offsets, and a bottom offset that
 * differs only for the adapter's last item.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val lastBottom: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter the count is 0, so only position -1 would get lastBottom.
        val count = parent.adapter?.itemCount ?: 0
        when (position) {
            count - 1 -> {
                outRect.set(left, top, right, lastBottom)
            }
            else -> {
                outRect.set(left, top, right, bottom)
            }
        }
    }
}
