/*
 * Spinner dialog, mode 2, for picking a year and a month on two wheels. refresh always starts from
 * the current date: it seeds selectedYear and selectedMonth and places each wheel at the matching
 * entry. The pick listeners receive this dialog, the range and a unit label. prepareData turns the
 * choice into the first day of that month with dateText and toDate, then posts it as a
 * DateRangeWithType with no end date and type 0.
 */
package com.lanmetor.warehouse.dialog

import app.callback.DayYearPickListener
import app.callback.YearMonthPickListener
import app.warehouse.model.DateRangeWithType
import org.greenrobot.eventbus.EventBus
import utils.dateText
import utils.month
import utils.toDate
import utils.year
import java.util.Calendar

/**
 * 选择年月
 */
class DateYearMonthDialog : BaseSpinnerDialog() {

    @JvmField var selectedYear = 0
    @JvmField var selectedMonth = 0

    override fun resolveMode(): Int = 2

    override fun refresh() {
        binding?.apply {
            // year wheel
            val yearRange = buildRange("年")
            val calendar = Calendar.getInstance()
            selectedYear = calendar.year()
            binding?.yearWheel?.let {
                setupWheel(
                    it, yearRange,
                    indexOf(
                        yearRange, calendar.year()
                            .toString()
                    ),
                    DayYearPickListener(this@DateYearMonthDialog, yearRange, "年", 1)
                )
            }
            // month wheel
            val monthRange = buildRange("月", 1, 12)
            // The same calendar.month() value seeds both selectedMonth and the wheel position, so
            // they agree at the start; prepareData passes it to dateText as the month.
            selectedMonth = calendar.month()
            binding?.monthWheel?.let {
                setupWheel(
                    it,
                    monthRange,
                    indexOf(
                        monthRange,
                        calendar.month().toString()
                    ),
                    YearMonthPickListener(this@DateYearMonthDialog, monthRange, "月", 1)
                )
            }
        }
    }

    override fun prepareData() {
        EventBus.getDefault().post(
            DateRangeWithType(
                dateText(selectedYear, selectedMonth, 1).toDate(),
                null,
                0
            )
        )
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
