/*
 * Holds a column of up to five sale way cards, each a SaleWayItemView kept in saleWays under a tag
 * from a counter that only grows. The left control adds cards and is hidden once there are five. A
 * card's delete callback removes that card, renumbers the remaining titles and creates a new card
 * if none are left. setGoodsUnits rebuilds the cards from GoodsUnitBean data: each bean's units
 * become the card's units, and each of its specifications becomes a format row.
 */
package com.lanmetor.warehouse.ui.commodity.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import listeners.TagListener
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.CommodityUnit
import com.lanmetor.warehouse.entity.GoodsUnitBean
import util.dp
import app.binding.DualPanelBinding

class SaleWayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding by lazy {
        LayoutInflater.from(context).inflate(R.layout.sale_way_view, this)
        DualPanelBinding.bind(this)
    }
    @JvmField
    val saleWays = LinkedHashMap<String, SaleWayItemView>()
    private var tagCounter = 0

    /** Whether the goods detail has been laid out since the last completed request; set by the screen. */
    var isLayoutReady = false

    init {
        // One card exists from the start, so the column is not empty when first shown.
        addSaleWayItem()
        binding.left.setOnClickListener {
            addSaleWayItem()
            // The check runs after adding, so adding the fifth card hides the control.
            if (saleWays.size >= 5) binding.left.visibility = View.GONE
        }
    }

    fun addSaleWayItem(): SaleWayItemView {
        val view = SaleWayItemView(context)
        binding.right.addView(view)
        (view.layoutParams as LinearLayoutCompat.LayoutParams).also {
            it.setMargins(12.dp, 16.dp, 12.dp,0)
        }
        view.setPadding(12.dp, 16.dp, 12.dp, 16.dp)
        val tag = (++tagCounter).toString()
        view.setTag(tag)
        // Titles are shown 1-based: with two cards present, the new card gets index 2 and is shown
        // as 3.
        view.setTitleIndex(saleWays.size)
        saleWays[tag] = view
        view.listener = object : TagListener {
            override fun onTag(tag: String) {
                saleWays.remove(tag)?.also {
                    binding.right.removeView(it)
                    saleWays.values.forEachIndexed { index, item -> item.setTitleIndex(index) }
                }
                // At least one sale way always stays; adding is offered below five
                if (saleWays.isEmpty()) addSaleWayItem()
                binding.left.visibility =  if (saleWays.size < 5) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        return view
    }

    fun setEditMode(locked: Boolean) {
        // Adding is offered only when unlocked and there are fewer than five cards.
        binding.left.visibility = if (!locked && saleWays.size < 5) View.VISIBLE else View.GONE
        saleWays.values.forEach {
            it.setEditing(locked)
        }
    }

    fun getUnitsByTag(tag: String?): List<CommodityUnit>? {
        // A null or empty tag, or one that matches no card, yields null.
        if (tag.isNullOrEmpty()) {
            return null
        }
        return saleWays[tag]?.selectedUnit
    }

    fun setGoodsUnits(wayList: List<GoodsUnitBean?>?) {
        // tagCounter is not reset, so rebuilt cards continue numbering after the earlier tags.
        saleWays.values.forEach { binding.right.removeView(it) }
        saleWays.clear()
        wayList?.forEach { way ->
            way ?: return@forEach
            val units = mutableListOf<CommodityUnit>()
            units.add(CommodityUnit(unitName = way.firstUnit))
            // firstUnit is always added; the second unit is added only when it is non-empty.
            if (!way.secondUnit.isNullOrEmpty()) {
                units.add(CommodityUnit(unitName = way.secondUnit))
            }
            val wayView = addSaleWayItem()
            val specs = way.specifications
            // Passing false stops updateUnits from adding a default row, so rows come only from
            // the bean's specifications.
            wayView.updateUnits(units, false)
            specs ?: return@forEach
            specs.forEach { spec ->
                spec ?: return@forEach
                val itemView = wayView.addFormatView(units)
                itemView.bindSpecification(spec)
            }

        }

    }
}
