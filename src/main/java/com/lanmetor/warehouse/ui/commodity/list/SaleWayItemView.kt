/*
 * Shows one sale way as a card with a unit field, a list of format rows, and add and delete
 * controls. Format rows are kept in formatViews in insertion order under tags from tagCounter, and
 * that order gives each row's displayed index; reindexFormats renumbers the rows after a removal.
 * Tapping the unit field posts the card's tag over EventBus, and the chosen units come back
 * through updateUnits, which keeps them in selectedUnit for rows added later. Deleting the card,
 * or removing its last format by id, hands the card's tag to listener, which removes the card.
 */
package com.lanmetor.warehouse.ui.commodity.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import listeners.TagListener
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.CommodityUnit
import app.binding.TagViewBinding
import app.warehouse.model.CheckRemoveEvent
import app.warehouse.model.TagHolder
import org.greenrobot.eventbus.EventBus
import app.widget.CommonUtils

class SaleWayItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflating with this as parent attaches the layout to the card, and the binding then looks up
     * its views on the card itself; init makes the first access.
     */
    private val binding by lazy {
        LayoutInflater.from(context).inflate(R.layout.tag_view, this)
        TagViewBinding.bind(this)
    }

    @JvmField
    var editing = false
    @JvmField
    val formatViews = LinkedHashMap<String, FormatItemView>()
    private var tagCounter = 0
    var selectedUnit: List<CommodityUnit>? = null
        private set
    var listener: TagListener? = null

    init {
        background = ContextCompat.getDrawable(context, R.drawable.shape_white_radius)
        binding.unitHint.text = CommonUtils.parseHtml(context.getString(R.string.str_unit_hint))
        binding.deleteWay.setOnClickListener {
            // Nothing is reported until setTag has given the root a tag.
            binding.root.tag?.also { listener?.onTag(it.toString()) }
        }
        binding.addFormatContainer.setOnClickListener { addFormatView(selectedUnit ?: emptyList()) }
        binding.unitText.setOnClickListener {
            if (binding.unitText.isEnabled) {
                // CommodityListActivity takes the tag, offers the units and calls updateUnits back.
                EventBus.getDefault().post(TagHolder(binding.root.tag.toString()))
            }
        }
    }

    fun setTag(tag: String) {
        binding.root.setTag(tag)
    }

    fun addFormatView(units: List<CommodityUnit>): FormatItemView {
        val view = FormatItemView(context)
        binding.formatContainer.addView(view)
        // The counter only grows, so no tag is reused after a removal: the third row added gets
        // "3" even if earlier rows were deleted.
        val tag = (++tagCounter).toString()
        view.bindUnits(tag, units)
        // The hint uses the count before insertion, so the new row shows the last zero-based
        // position.
        view.showIndexHint(formatViews.size)
        formatViews[tag] = view
        view.listener = object : TagListener {
            override fun onTag(tag: String) {
                // remove returns null for an unknown tag, so a repeated delete leaves the
                // container untouched.
                formatViews.remove(tag)?.also {
                    binding.formatContainer.removeView(it)
                    reindexFormats()
                }
            }
        }
        return view
    }

    fun updateUnits(units: List<CommodityUnit>, createDefaultFormat: Boolean) {
        selectedUnit = units
        // Unit names joined with "/"
        var unitText = ""
        units.forEach {
            // Example: units named box and piece give "box/piece"; a null name adds an empty
            // segment.
            unitText = if (unitText.isEmpty()) it.unitName ?: "" else "$unitText/${it.unitName ?: ""}"
        }
        binding.unitText.setText(unitText)
        // A default row is added only when asked and no row exists yet; otherwise the existing
        // rows are relabelled with the new units.
        if (createDefaultFormat && formatViews.isEmpty()) {
            addFormatView(units)
        } else {
            formatViews.values.forEach { it.updateUnitLabels(units) }
        }
    }

    fun setEditing(locked: Boolean) {
        editing = locked
        val readOnly = !locked
        binding.addFormatContainer.visibility = if (readOnly) View.VISIBLE else View.GONE
        binding.deleteWay.visibility = if (readOnly) View.VISIBLE else View.GONE
        binding.unitText.isEnabled = !locked
        formatViews.values.forEach { it.readOnly = locked }
    }

    // Drops the formats whose old id is listed in the event; once none are left,
    // the listener is asked to remove this sale way.
    fun removeFormatsByIds(eventData: CheckRemoveEvent) {
        // Keys are collected first because removing from formatViews while iterating its values
        // would throw a ConcurrentModificationException.
        val removed = mutableListOf<String>()
        formatViews.values.forEach {
            // A format with no oldId is compared as 0.
            if (eventData.specifications.contains(it.oldId?.toLong() ?: 0L)) {
                it.getUnitTag()?.also { removed.add(it) }
            }
        }
        if (removed.isNotEmpty()) {
            removed.forEach {
                formatViews.remove(it)?.also { binding.formatContainer.removeView(it) }
            }
            reindexFormats()
            if (formatViews.isEmpty()) {
                binding.root.tag?.also { listener?.onTag(it.toString()) }
            }
        }
    }

    fun reindexFormats() {
        formatViews.values.forEachIndexed { index, item -> item.showIndexHint(index) }
    }

    fun setTitleIndex(index: Int) {
        binding.titleView.setTitleText(context.resources.getString(R.string.sale_way_index, index + 1))
    }
}
