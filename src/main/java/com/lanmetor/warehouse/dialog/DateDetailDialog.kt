/*
 * Spinner dialog, mode 3 of BaseSpinnerDialog, for picking a full year-month-day date on three
 * wheels. refresh seeds selectedYear, selectedMonth and selectedDay from the "key_date" argument
 * or from now, builds the year and month wheels, and then builds a day wheel sized to that month.
 * prepareData turns the three fields into text with dateText. It hands that text to
 * dateChangeListener, or posts it as a TimeHolder on the default EventBus when no listener is set.
 */
package com.lanmetor.warehouse.dialog

import app.callback.DayYearPickListener
import app.callback.MonthPickListener
import app.callback.TextInputCallback
import app.callback.YearMonthPickListener
import app.warehouse.model.TimeHolder
import org.greenrobot.eventbus.EventBus
import utils.dateText
import utils.day
import java.util.Calendar
import java.util.Date

/**
 * 选择日期 (YYYY-MM-dd)
 *
 */
class DateDetailDialog : BaseSpinnerDialog() {

    @JvmField var selectedYear = 0
    @JvmField var selectedMonth = 0
    @JvmField var selectedDay = 0

    @JvmField
    var dateChangeListener: TextInputCallback? = null

    override fun resolveMode(): Int = 3

    override fun refresh() {
        // 准备数据
        val passedDate = arguments?.getSerializable("key_date") as Date?
        val yearRange = buildRange("年")
        val calendar = Calendar.getInstance().apply {
            if (passedDate != null) {
                time = passedDate
            }
        }

        // 设置年份
        selectedYear = calendar.get(Calendar.YEAR)
        binding?.yearWheel?.let {
            setupWheel(
                it, yearRange, indexOf(yearRange, calendar.get(Calendar.YEAR).toString()),
                YearMonthPickListener(this@DateDetailDialog, yearRange, "年", 0)
            )
        }

        // 设置月份
        val monthRange = buildRange("月", 1, 12)
        // Calendar.MONTH is zero-based, so one is added; selectedMonth stays in the 1..12 range
        // that monthRange and getDaysInMonth use.
        selectedMonth = calendar.get(Calendar.MONTH) + 1
        binding?.monthWheel?.let {
            setupWheel(
                it, monthRange, indexOf(monthRange, (calendar.get(Calendar.MONTH) + 1).toString()),
                MonthPickListener(this@DateDetailDialog, monthRange)
            )
        }

        // 设置日期
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        updateDayWheel(getDaysInMonth(selectedYear, selectedMonth))
    }

    override fun prepareData() {
        if (dateChangeListener == null) {
            EventBus.getDefault().post(
                TimeHolder(dateText(selectedYear, selectedMonth, selectedDay))
            )
        } else {
            dateChangeListener?.onTextEntered(dateText(selectedYear, selectedMonth, selectedDay))
        }
    }

    // 获取某个月有多少天
    fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // Because month is 1-based, set() lands on the first day of the following month, and
        // stepping back one day gives the last day of the requested month. For example, year 2024
        // and month 2 set 1 March 2024, then step back to 29 February.
        calendar.set(year, month, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.day()
    }

    // 动态设置day数量
    fun updateDayWheel(daysInMonth: Int) {
        val dayRange = buildRange("日", 1, daysInMonth)
        // Clamps the day when the month is shorter, e.g. 31 becomes 30 for a 30-day month, so that
        // indexOf finds an entry in dayRange.
        if (selectedDay > daysInMonth)
            selectedDay = daysInMonth
        binding?.dayWheel?.let {
            setupWheel(
                it, dayRange, indexOf(dayRange, selectedDay.toString()),
                DayYearPickListener(this@DateDetailDialog, dayRange, "日", 0)
            )
        }
    }

    companion object
}
