/*
 * A horizontal navigation bar with four fixed entries, each an equally weighted icon-and-label
 * item. items and itemViews are filled in the same order, so an index names the same entry in both
 * lists. Selecting an index restores the previous entry's unselected icon and colour, highlights
 * the new one, stores the index and notifies listener. Construction ends with select(0).
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.binding.LinearImageTextAltBinding
import app.ui.listeners.IndexSelectListener
import com.lanmetor.warehouse.entity.HomeDao

class HomeNavigationView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {

    /**
     * -1 means nothing is selected yet, so the first select has no entry to restore.
     */
    private var selectedIndex = -1
    private val itemViews = arrayListOf<LinearImageTextAltBinding>()
    private val items = arrayListOf<HomeDao>()
    var listener: IndexSelectListener? = null

    fun select(index: Int) {
        if (selectedIndex != -1) updateItem(selectedIndex, false)
        // Out-of-range indexes are skipped by updateItem. For example, select(7) with four entries
        // changes no view, yet selectedIndex becomes 7 and the listener is still called.
        updateItem(index, true)

        selectedIndex = index
        // Selecting the index that is already selected still notifies the listener.
        listener?.onIndexSelected(index)
    }

    private fun updateItem(index: Int, select: Boolean) {
        if (index < 0 || index >= itemViews.size) return
        val imageView = itemViews[index].image
        val data = items[index]
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (select) data.iconSelector else data.iconUnSelector
            )
        )
        itemViews[index].text.setTextColor(
            ContextCompat.getColor(
                context,
                if (select) 2131034162 else 2131034174
            )
        )
    }

    init {
        orientation = HORIZONTAL

        with(items) {
            add(HomeDao(2131558472, 2131558473, "首页"))
            add(HomeDao(2131558478, 2131558479, "商品"))
            add(HomeDao(2131558470, 2131558471, "报表"))
            add(HomeDao(2131558476, 2131558477, "我的"))
        }

        items.forEachIndexed { index, data ->
            val binding = LinearImageTextAltBinding.inflate(LayoutInflater.from(context))
            binding.image.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    data.iconUnSelector
                )
            )
            binding.text.text = data.des
            addView(binding.root)
            (binding.root.layoutParams as LayoutParams).apply {
                weight = 1f
            }
            binding.root.setOnClickListener {
                select(index)
            }
            itemViews.add(binding)
        }
        // No listener can be assigned before init finishes, so this first selection only updates
        // the views and reports nothing.
        select(0)
    }

}
