/*
 * Edits one specification row: a name field, a hint line, a delete button, and a conversion count
 * shown only when more than one unit exists. bindUnits stores a tag on the root view and sets the
 * unit labels; the delete button reports that tag to listener. bindSpecification fills the fields
 * from an existing entry and keeps its id in oldId. Callers read the values back through
 * getFormatName and readSecondNumber, using needSecondNumber to know whether the count applies.
 */
package com.lanmetor.warehouse.ui.commodity.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import listeners.TagListener
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.CommodityUnit
import com.lanmetor.warehouse.entity.Specification
import app.binding.FormatBinding
import app.widget.CommonUtils

class FormatItemView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding.run {
            tips.text = CommonUtils.parseHtml(context.getString(R.string.str_format_hint))
            // Nothing is reported until bindUnits has set a tag.
            deleteWay.setOnClickListener {
                getUnitTag()?.let { listener?.onTag(it) }
            }
        }
    }

    private val binding by lazy { FormatBinding.inflate(LayoutInflater.from(context), this) }

    var listener: TagListener? = null
    var needSecondNumber = false
    var oldId: Int? = null

    var readOnly: Boolean = false
        set(value) {
            field = value
            binding.formatNameView.isEnabled = false
            binding.unitEt.isEnabled = false
            binding.deleteWay.visibility = if (readOnly) View.GONE else View.VISIBLE
        }

    fun bindSpecification(specification: Specification) {
        oldId = specification.id
        binding.formatNameView.setText(specification.specificationName ?: "")
        // A null count is shown as 1.
        binding.unitEt.setText((specification.secondNumber ?: 1).toString())
    }

    /**
     * An empty field gives null, and text that does not parse as an Int, such as "abc", gives 1.
     */
    fun readSecondNumber(): Int? {
        val second = binding.unitEt.text.toString()

        return if (second.isEmpty()) {
            null
        } else {
            try {
                second.toInt()
            } catch (e: Throwable) {
                1
            }
        }
    }

    fun bindUnits(tag: String, units: List<CommodityUnit>) {
        binding.root.tag = tag
        updateUnitLabels(units)
    }

    fun getUnitTag() = binding.root.tag?.toString()

    /**
     * With units [box, piece], the row reads "1box =", the count field, then "piece"; a single
     * unit hides all three. An empty list hides them and leaves the earlier label text in place.
     */
    fun updateUnitLabels(units: List<CommodityUnit>) {
        binding.run {
            val size = units.size
            needSecondNumber = size > 1
            unitB.visibility = if (needSecondNumber) View.VISIBLE else View.GONE
            unitEt.visibility = if (needSecondNumber) View.VISIBLE else View.GONE
            unitC.visibility = if (needSecondNumber) View.VISIBLE else View.GONE

            if (units.isNotEmpty()) {
                unitB.text = "1${units.first().unitName ?: ""} ="
                unitC.text = units.last().unitName ?: ""
            }
        }
    }

    fun getFormatName() = binding.formatNameView.text.toString()

    /**
     * Index 0 shows the general hint; any other index is shown one-based, so index 2 puts 3 into
     * the unit hint.
     */
    fun showIndexHint(index: Int) {
        binding.tips.text =
            if (index == DEFAULT_INDEX) CommonUtils.parseHtml(context.getString(R.string.str_format_hint))
            else CommonUtils.parseHtml(context.getString(R.string.s_hint_unit, index + 1))
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
