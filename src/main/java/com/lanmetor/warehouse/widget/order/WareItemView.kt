/*
 * Keeps the list of warehouse rows for one item. Each press of the add button creates a
 * WareHouseView and appends it to the container. The new row gets a tag from a counter, is
 * registered in warehouseViews and is bound to the current item. choose collects every row's
 * selected store.
 */
package com.lanmetor.warehouse.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import callback.WareItemTagListener
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.SplitStoreBean
import app.binding.WareItemBinding

class WareItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Only ever increases, so tags stay unique even after rows go away; the first row gets "1" and
     * the second "2".
     */
    private var tagCounter = 0

    private val viewBinding get() = binding.value as WareItemBinding

    private val binding = lazy {
        WareItemBinding.inflate(LayoutInflater.from(context), this)
    }

    var item: CarItemBean? = null
    /**
     * Keyed by row tag in insertion order, which fixes the order of split maps and of choose.
     */
    val warehouseViews = linkedMapOf<String, WareHouseView>()

    init {
        viewBinding.addButton.setOnClickListener {
            addWarehouseView()
        }
    }

    fun addWarehouseView() {
        val wareHouseView = WareHouseView(context)
        viewBinding.warehouseContainer.addView(wareHouseView)

        wareHouseView.listener = WareItemTagListener(this)
        // The listener is set before the tag, so it is in place as soon as the row exists.
        tagCounter++
        val tag = tagCounter.toString()
        wareHouseView.setRootTag(tag)

        warehouseViews[tag] = wareHouseView

        // Uses item as it is at this moment; a null item leaves the unit label empty.
        wareHouseView.bindItem(item)
    }

    val choose: List<SplitStoreBean>
        get() {
            // Rows with no store picked are skipped, so the list can be shorter than the row
            // count.
            return arrayListOf<SplitStoreBean>().also {
                warehouseViews.forEach { (_, view) ->
                    view.choose?.let { split ->
                        it.add(split)
                    }
                }
            }
        }

}
