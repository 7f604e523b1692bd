/*
 * Spinner dialog, mode 4, offering one wheel of weeks around the current week. refresh fills two
 * parallel lists, labels and startDates, with 400 earlier weeks, the current week labelled 本周, and
 * 400 later weeks. Each index therefore maps to the same week in both lists, and index 400 is the
 * current week. The wheel callback stores the chosen index, and prepareData posts that week's
 * start date as a DateHolder on the default EventBus.
 */
package com.lanmetor.warehouse.dialog

import com.lanmetor.warehouse.R
import app.warehouse.model.DateHolder
import org.greenrobot.eventbus.EventBus
import util.formatDate
import utils.mondayForward
import java.util.Calendar
import java.util.Date

/**
 * 选择周
 */
class DateWeekDialog : BaseSpinnerDialog() {

    var selectedIndex: Int = 0
    private val labels = ArrayList<String>()
    private val startDates = ArrayList<Date>()

    override fun resolveMode(): Int = 4

    override fun refresh() {
        val today = Calendar.getInstance()
        val currentWeek = Date().mondayForward()
        labels.add("本周")
        startDates.add(currentWeek)
        today.time = currentWeek
        // 生成之前的400周
        for (i in 1..400) {
            today.add(Calendar.DAY_OF_MONTH, -1)
            val endTime = today.time
            today.add(Calendar.DAY_OF_MONTH, -6)
            val startTime = today.time
            labels.add(
                0, getString(
                    R.string.text_date_range_selection,
                    formatDate(startTime), formatDate(endTime)
                )
            )
            startDates.add(0, startTime)
        }
        // 生成之后的400周
        today.time = currentWeek
        // Moves to the current week's last day, D+6, so the first later week runs from D+7 to
        // D+13.
        today.add(Calendar.DAY_OF_MONTH, 6)
        for (i in 1..400) {
            today.add(Calendar.DAY_OF_MONTH, 1)
            val startTime = today.time
            today.add(Calendar.DAY_OF_MONTH, 6)
            val endTime = today.time
            labels.add(
                getString(
                    R.string.text_date_range_selection,
                    formatDate(startTime), formatDate(endTime)
                )
            )
            startDates.add(startTime)
        }
        // The 800 generated weeks plus the current one give 801 entries, with the current week at
        // index 400.
        selectedIndex = 400
        binding?.yearWheel?.let { wheel ->
            setupWheel(wheel, labels, 400, { position, _ ->
                selectedIndex = position
            })
        }
    }

    override fun prepareData() {
        val eventBus = EventBus.getDefault()
        val label = labels[selectedIndex]
        val date = startDates[selectedIndex]
        eventBus.post(DateHolder(date))
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
