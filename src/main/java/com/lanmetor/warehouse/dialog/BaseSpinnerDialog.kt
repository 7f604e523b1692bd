/*
 * Bottom-sheet base for wheel pickers. A subclass supplies the mode through resolveMode, which
 * onCreate stores in mode. updateViews later reads mode to decide which of the year, month and day
 * wheels show, wires the cancel and confirm buttons, and then hands over to the subclass's
 * refresh. refresh can fill the wheels with setupWheel, using buildRange for labels and indexOf
 * for the starting position. onResume turns off back-press and outside-tap cancelling, so those
 * gestures leave the sheet open.
 */
package com.lanmetor.warehouse.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.DialogSpinnerBinding
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.appcore.widget.wheelview.WheelLineConfig
import com.lanmetor.appcore.widget.wheelview.WheelView
import com.lanmetor.warehouse.R
import listener.OnValueSelectedListener
import spinner.WheelAdapter
import util.dp

abstract class BaseSpinnerDialog : BaseBottomDialogFragment<DialogSpinnerBinding>() {

    /**
     * Starts at DEFAULT_MODE, which matches no branch in updateViews, so until resolveMode's value
     * is stored the wheels keep the visibility the layout gives them.
     */
    var mode: Int = DEFAULT_MODE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored in onCreate, before the view exists, because updateViews reads mode when it lays
        // out the wheels.
        mode = resolveMode()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DialogSpinnerBinding =
        DialogSpinnerBinding.inflate(inflater, group, false)

    override fun initView() {
        updateViews()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    private fun updateViews() {
        binding?.run {
            // A mode without a branch, such as DEFAULT_MODE, changes no wheel visibility.
            // MODE_YEAR is the only mode that also rewrites the title.
            when (mode) {
                MODE_DATE_DAY, MODE_EXPIRE_VALUE -> {
                    yearWheel.isVisible = true
                    monthWheel.isVisible = false
                    dayWheel.isVisible = false
                }
                MODE_DATE_YEAR -> {
                    yearWheel.isVisible = true
                    monthWheel.isVisible = true
                    dayWheel.isVisible = false
                }
                MODE_EXPIRE -> {
                    yearWheel.isVisible = true
                    monthWheel.isVisible = true
                    dayWheel.isVisible = true
                }
                MODE_YEAR -> {
                    yearWheel.isVisible = true
                    monthWheel.isVisible = false
                    dayWheel.isVisible = false
                    binding?.tvTitle?.text = getString(R.string.str_choose_ware)
                }
            }
            tvCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvConfirm.setOnClickListener {
                prepareData()
            }
            // The pick is handed on and the wheels close (ClickDispatcher case 4).
            tvConfirm.setOnClickListener(app.adapter.ClickDispatcher(this@BaseSpinnerDialog, 4))
        }
        // Runs after visibility is set, so the subclass fills wheels that are already shown or
        // hidden for this mode.
        refresh()
    }

    abstract fun prepareData()

    abstract fun refresh()

    abstract fun resolveMode():Int

    /**
     * Linear search that returns the first matching position. A missing value or an empty list
     * gives 0, so the wheel falls back to its first item: current "c" in ["a","b"] yields 0.
     */
    protected fun indexOf(data: List<String>, current: String): Int {
        for (i in data.indices) {
            if (data[i] == current) {
                return i
            }
        }
        return 0
    }

    /**
     * Both ends are inclusive, and each label is the number followed by place. Start 2020 and end
     * 2022 give "2020年", "2021年" and "2022年". The defaults give 122 labels, and a start above the
     * end gives an empty list.
     */
    fun buildRange(place: String = "年", start: Int = 1949, end: Int = 2070): List<String> {
        val list = mutableListOf<String>()
        for (i in start..end) {
            list.add(""+i+place)
        }
        return list
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val MODE_YEAR = 5
        const val MODE_DATE_DAY = 1
        const val MODE_DATE_YEAR = 2
        const val MODE_EXPIRE = 3
        const val MODE_EXPIRE_VALUE = 4
    }

    /**
     * Styles the wheel with a 1 dp full-width divider and no looping, then forwards each pick's
     * position and label to listener.
     */
    protected fun setupWheel(wheel: WheelView, items: List<String>, currentIndex: Int, listener: OnValueSelectedListener) {
        val line = WheelLineConfig()
        line.dividerWidth = 1.dp
        line.dividerColor = ContextCompat.getColor(requireContext(), R.color.cf0)
        wheel.setCanLoop(false)
        wheel.setLineConfig(line)
        wheel.setDividerType(WheelLineConfig.DividerType.FILL)
        wheel.setAdapter(WheelAdapter(items))
        wheel.setOnItemPickListener { position, item -> listener.onValueSelected(position, item) }
        // Set last, after the adapter, so currentIndex refers to positions in items.
        wheel.setCurrentItem(currentIndex)
    }
}
