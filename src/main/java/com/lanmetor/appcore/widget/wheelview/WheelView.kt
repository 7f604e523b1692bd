package com.lanmetor.appcore.widget.wheelview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.NumberPicker
import spinner.WheelAdapter

/**
 * Wheel picker on the platform NumberPicker: one row an adapter item, the picked row reported to
 * the OnItemPickListener.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    fun interface OnItemPickListener {
        fun onItemPicked(index: Int, item: String)
    }

    private var adapter: WheelAdapter? = null
    private var dividerType = WheelLineConfig.DividerType.FILL

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /** Whether the wheel wraps from the last item back to the first. */
    fun setCanLoop(canLoop: Boolean) {
        wrapSelectorWheel = canLoop
    }

    fun setLineConfig(config: WheelLineConfig) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selectionDividerHeight = config.dividerWidth
        }
    }

    fun setDividerType(type: WheelLineConfig.DividerType) {
        dividerType = type
    }

    fun setAdapter(adapter: WheelAdapter) {
        this.adapter = adapter
        // The old values go first, so a shorter list never meets a larger maximum.
        displayedValues = null
        minValue = 0
        maxValue = maxOf(adapter.getItemsCount() - 1, 0)
        displayedValues = if (adapter.getItemsCount() > 0) adapter.items.toTypedArray() else null
    }

    fun setOnItemPickListener(listener: OnItemPickListener?) {
        setOnValueChangedListener { _, _, newVal ->
            adapter?.takeIf { newVal < it.getItemsCount() }?.let { listener?.onItemPicked(newVal, it.getItem(newVal)) }
        }
    }

    fun setCurrentItem(index: Int) {
        value = index
    }
}
