/*
 * Shows a label with up and down icons as a centred horizontal row that switches between two
 * tinted states on each click and reports the new state to an optional listener. toggle changes
 * the state and the tints, onClick forwards the result, and reset brings back the neutral grey
 * look.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lanmetor.warehouse.R
import app.binding.UpDownBinding

class UpDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding by lazy {
        UpDownBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * False after construction and after reset; true means the down icon is tinted.
     */
    private var selected = false
    private var callback: OnStateChangeListener? = null

    interface OnStateChangeListener {
        fun onStateChanged(view: View?, selected: Boolean)
    }

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        val array = context.obtainStyledAttributes(attrs, R.styleable.UpDownView, defStyleAttr, 0)
        setLabel(array.getString(R.styleable.UpDownView_label))
        setOnClickListener(this)
        array.recycle()
    }

    fun reset() {
        selected = false
        binding.downIcon.clearColorFilter()
        binding.upIcon.clearColorFilter()
        binding.label.setTextColor(Color.parseColor("#a4a4a4"))
    }

    /**
     * After a reset, the first call sets true and tints the down icon, and the next sets false and
     * tints the up icon; either way the label turns black instead of grey.
     */
    fun toggle() {
        if (selected) {
            selected = false
            binding.upIcon.setColorFilter(Color.BLACK)
            binding.downIcon.clearColorFilter()
        } else {
            selected = true
            binding.downIcon.setColorFilter(Color.BLACK)
            binding.upIcon.clearColorFilter()
        }
        binding.label.setTextColor(Color.BLACK)
    }

    override fun onClick(v: View) {
        toggle()
        // The listener gets the state after toggling, so the first click reports true.
        callback?.onStateChanged(this, selected)
    }

    fun setCallback(callback: OnStateChangeListener?) {
        this.callback = callback
    }

    fun setLabel(label: String?) {
        binding.label.text = label
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
