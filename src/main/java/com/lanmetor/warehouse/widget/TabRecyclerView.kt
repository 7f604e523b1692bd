/*
 * Lays out role-type tabs from `RoleTypeAdapter` in a three-column grid. Item clicks go through an
 * `ItemClickHandler` bound to the adapter and this view, which can forward them to
 * `tabClickListener`. A 16dp spacing decoration is added unless the styleable attribute turns it
 * off. Items are supplied only through `showTabs`.
 */
package com.lanmetor.warehouse.widget

import app.callback.ItemClickHandler
import com.lanmetor.warehouse.entity.RoleTypeBean
import app.adapter.RoleTypeAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanmetor.warehouse.R
import app.decoration.GridSpacingItemDecoration
import app.ui.listeners.ItemChooseListener
import util.dp

class TabRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    private val tabAdapter by lazy {
        RoleTypeAdapter(context).apply {
            // Forwards an enabled tab's type; it is ignored while tabClickListener is null.
            listener = ItemClickHandler(this, this@TabRecyclerView, 17)
        }
    }
    /**
     * Read when a click happens, so it may be set after construction.
     */
    var tabClickListener :ItemChooseListener? = null

    init {
        adapter = tabAdapter
        layoutManager = GridLayoutManager(context, 3)
        overScrollMode = OVER_SCROLL_NEVER
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TabRecyclerView)
        // Defaults to true; set autoLoadItemDecoration to false to supply different spacing and
        // avoid stacking two decorations.
        if (ta.getBoolean(R.styleable.TabRecyclerView_autoLoadItemDecoration, true)) {
            addItemDecoration(
                GridSpacingItemDecoration(
                    3, 16.dp, 16.dp, 16.dp
                )
            )
        }
        ta.recycle()
    }

    /**
     * Replaces the whole item list in the adapter.
     */
    fun showTabs(values:List<RoleTypeBean>) = tabAdapter.setItems(values)
}
