/*
 * A four-column image grid filled from one comma-separated string. setNets splits the string,
 * drops empty pieces, hides the view when nothing remains and passes the list to a lazily built
 * ImageAdapter. Item clicks on the adapter are handled by ItemClickHandler.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ImageAdapter
import app.callback.ItemClickHandler
import app.decoration.GridSpacingItemDecoration
import util.dp

class NetImageRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val netAdapter: ImageAdapter by lazy {
        ImageAdapter(context).apply {
            listener = ItemClickHandler(context, this, 16)
        }
    }

    init {

        overScrollMode = View.OVER_SCROLL_NEVER

        adapter = netAdapter

        layoutManager = GridLayoutManager(context, 4)

        // Matches the four columns of the layout manager: no horizontal gap, with 16dp spacing on
        // the other axis and at the edges.
        addItemDecoration(GridSpacingItemDecoration(4, 0, 16.dp(), 16.dp()))
    }

    fun setNets(nets: String?) {
        // The literal text "null" hides the view and returns before the adapter is updated, so it
        // keeps its previous images.
        if (nets == "null") {
            visibility = View.GONE
            return
        }
        // For example, "a,,b" gives [a, b] and a visible grid, while "," or a null string gives no
        // items and hides it.
        val netList = nets?.split(",")?.filter { it.isNotEmpty() }
        visibility = if (netList.isNullOrEmpty()) View.GONE else View.VISIBLE
        netAdapter.submitNonNullItems(netList)
    }
}
