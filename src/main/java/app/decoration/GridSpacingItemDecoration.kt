/*
 * Sets a top offset and left and right offsets for each grid item, chosen by its column, which is
 * the adapter position modulo the span count; the bottom offset is always zero.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 给recyclerView的item添加间距
 */
class GridSpacingItemDecoration private constructor(
    private val spanCount: Int,//显示的列数
    private val edgeSpacing: Int, //边缘间距
    private val topSpacing: Int, //顶部间距
    private val spacing: Int,//每个item之间的间距
    private val includeEdge: Boolean,//边缘是否有间距
) : RecyclerView.ItemDecoration() {

    /**
     * Fixed at three columns, with no outer spacing on the first column's left or the last
     * column's right.
     */
    constructor(
        edgeSpacing: Int,
        topSpacing: Int,
        spacing: Int,
    ) : this(3, edgeSpacing, topSpacing, spacing, false)


    /**
     * Turns on outer spacing for the given column count.
     */
    constructor(
        spanCount: Int,
        edgeSpacing: Int,
        topSpacing: Int,
        spacing: Int,
    ) : this(spanCount, edgeSpacing, topSpacing, spacing, true)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val left = if (includeEdge) edgeSpacing else 0
        val end = if (includeEdge) spacing else 0
        val position = parent.getChildAdapterPosition(view)
        // Example with spanCount 3, edgeSpacing 16, spacing 10 and includeEdge true: column 0 gets
        // left 16 and right 5, column 1 gets left 8 and right 5, column 2 gets left 8 and right
        // 10.
        val column = position % spanCount
        // With spanCount 1, every item takes the first branch, because 0 is matched before
        // spanCount - 1.
        when (column) {
            0 -> { //第一列
                outRect.set(left, topSpacing, (spacing / 2f).toInt(), 0)
            }
            spanCount - 1 -> {//最后一列
                outRect.set((edgeSpacing / 2f).toInt(), topSpacing, end, 0)
            }
            else -> {
                outRect.set((edgeSpacing / 2f).toInt(), topSpacing, (spacing / 2f).toInt(), 0)
            }
        }
    }
}
