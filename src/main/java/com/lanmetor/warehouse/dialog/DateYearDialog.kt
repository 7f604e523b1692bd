/*
 * Spinner dialog, mode 1, for picking a year on one wheel. onCreate reads the "key_type" argument,
 * and refresh seeds selectedYear from "key_date" or from today. prepareData turns the year into a
 * start and end date through getBoundaryDate. That range and the type go to yearListener when it
 * is set; otherwise they are posted as a DateRangeWithType on the default EventBus.
 */
package com.lanmetor.warehouse.dialog

import android.os.Bundle
import app.callback.DateRangeCallback
import app.callback.SwitchClickListener
import app.warehouse.model.DateRangeWithType
import org.greenrobot.eventbus.EventBus
import utils.year
import java.util.Calendar
import java.util.Date

/**
 * 选择年(YYYY)
 *
 */
class DateYearDialog : BaseSpinnerDialog() {

    var selectedYear = 0

    private var type = 0

    override fun resolveMode(): Int = 1

    override fun refresh() {
        // 准备数据
        val yearRange = buildRange("年")
        val calendar = Calendar.getInstance()
        val args = arguments
        // key_date may be absent or null, and in either case today's year is kept.
        if (args != null && args.containsKey("key_date")) {
            val date = args.getSerializable("key_date")
            date?.also {
                calendar.time = it as Date
            }
        }
        // 设置年份
        selectedYear = calendar.year()
        val target = indexOf(yearRange, selectedYear.toString())
        binding?.apply {
            setupWheel(yearWheel, yearRange, target, SwitchClickListener(this@DateYearDialog, yearRange, 1))
        }
    }

    override fun prepareData() {
        if (yearListener == null) {
            EventBus.getDefault().post(
                DateRangeWithType(
                    getBoundaryDate(true),
                    getBoundaryDate(false),
                    type
                )
            )
        } else {
            yearListener?.onDateRangeSet(
                getBoundaryDate(true),
                getBoundaryDate(false),
                type
            )
        }
    }

    @JvmField
    var yearListener: DateRangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the default 0 when there are no arguments or no key_type.
        type = arguments?.getInt("key_type", type) ?: type
    }

    // 所选年份的一月或十二月的第一天
    fun getBoundaryDate(start: Boolean): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, selectedYear)
        calendar.set(
            Calendar.MONTH,
            if (start) Calendar.JANUARY else Calendar.DECEMBER
        )
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }

    companion object
}
