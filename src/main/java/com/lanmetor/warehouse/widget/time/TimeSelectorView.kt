/*
 * A text view that holds a start and end date, shows them formatted by tabDateType and its styled
 * flags, and broadcasts selections on the EventBus. The range and text callbacks all go through
 * setDates, which stores both ends and calls refreshText. shiftDate moves the start by one day and
 * reposts. refreshText uses a DATE or DATETIME range format, or else defaultText, which picks
 * weekday, today or plain date text by flag.
 */
package com.lanmetor.warehouse.widget.time

import android.content.Context
import android.util.AttributeSet
import app.adapter.DateRangeListener
import app.callback.ClickDispatcher
import app.callback.DateRangeCallback
import app.callback.TextInputCallback
import app.date.TabDateType
import util.clickWithTrigger
import utils.day
import util.formatDate
import util.formatDateTime
import utils.isSameDay
import utils.month
import utils.toDate
import app.warehouse.model.DateRange
import app.warehouse.model.DateRangeWithType
import app.warehouse.model.TimeHolder
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.widget.NormalTextView
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

class TimeSelectorView(context: Context, attrs: AttributeSet?) : NormalTextView(context, attrs),
    DateRangeListener, TextInputCallback, DateRangeCallback {

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }

    @JvmField
    var responseCode = 0 // response code
    @JvmField
    var startTime: Date? = null
    @JvmField
    var endTime: Date? = null

    private var tabDateType: TabDateType? = null // 按某种方式显示日期


    @JvmField
    var dateMode = DEFAULT_MODE

    var showToday = false
    var showWeekday = false
    var useAltFormat = false
    init {
        // 按 TimeSelectorView 样式属性的下标读取
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeSelectorView)
        dateMode = typedArray.getInt(0, DEFAULT_MODE)
        showToday = typedArray.getBoolean(3, false)
        showWeekday = typedArray.getBoolean(1, false)
        useAltFormat = typedArray.getBoolean(2, false)
        typedArray.recycle()

        // Taps are routed to a ClickDispatcher that receives this view, which implements the three
        // callback interfaces.
        clickWithTrigger(ClickDispatcher(context, this, 6))
    }

    /**
     * 设置日期区间并发送事件
     */
    override fun onDateRangeSet(startDate: Date?, endDate: Date?, type: Int) {
        // Unlike onDateRangeSelected, the posted DateRangeWithType keeps a null end as null, and
        // nothing is posted when the start is null.
        setDates(startDate, endDate)
        // 发送事件
        startDate?.let { EventBus.getDefault().post(DateRangeWithType(it, endDate, type)) }


    }

    /**
     * 设置日期区间并发送事件
     */
    override fun onDateRangeSelected(startDate: Date?, endDate: Date?, type: Int) {
        setDates(startDate, endDate)
        // A range without an end is the single start day; without a start nothing is posted.
        startDate?.let { EventBus.getDefault().post(DateRange(it, endDate ?: it, type)) }
    }

    /**
     * 时间设为输入值，结束时间为空
     */
    override fun onTextEntered(time: String?) {
        // The raw string is posted, not the parsed date.
        setDates(time?.toDate(), null)
        // 发送事件
        time?.let { EventBus.getDefault().post(TimeHolder(it)) }

    }

    fun getEndTime(): Date? {
        return endTime
    }

    fun getResponseCode(): Int {
        return responseCode
    }

    fun getStartTime(): Date? {
        return startTime
    }

    fun getTabDateType(): TabDateType? {
        return tabDateType
    }

    fun setEndTime(endTime: Date?) {
        this.endTime = endTime
    }

    fun setResponseCode(responseCode: Int) {
        this.responseCode = responseCode
    }

    fun setStartTime(startTime: Date?) {
        this.startTime = startTime
    }

    fun setTabDateType(tabDateType: TabDateType?) {
        this.tabDateType = tabDateType
    }

    /**
     * 向前或向后移动一天
     * @param forward Boolean true 向后一天，false 向前一天
     */
    fun shiftDate(forward: Boolean) {
        // Calendar.add carries across months, so 31 Jan moved forward becomes 1 Feb. A null start
        // stays null and the end is left unchanged.
        startTime = startTime?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            calendar.add(Calendar.DATE, if (forward) 1 else -1)
            calendar.time
        }
        // responseCode is passed on as the event type.
        onDateRangeSelected(startTime, endTime, responseCode)
    }

    fun setToday() {
        // Only the start and the text change here: endTime is kept and tabDateType is not
        // consulted.
        val today = Date()
        startTime = today
        text = formatDate(today)
    }

    /**
     * 显示日期区间
     * @param startDate 开始日期
     * @param endDate 结束日期
     */
    fun setDates(startDate: Date?, endDate: Date?) {
        startTime = startDate
        endTime = endDate
        refreshText()
    }


    /**
     * 根据不同的显示规则显示
     */
    fun refreshText() {
        text = when (tabDateType) {
            TabDateType.DATE -> {
                rangeText({ formatDate(it) }, false)
            }
            TabDateType.DATETIME -> {
                rangeText({ formatDateTime(it) }, false)
            }
            else -> defaultText()
        }
    }

    /**
     * With an end set, a start on the same day is shown once, so 9:00 and 17:00 on one day give a
     * single formatted start. Otherwise both ends fill the range string, with a null start passed
     * as null. Without an end, only the start is formatted, or the result is null.
     */
    private fun rangeText(format: (Date) -> String, alt: Boolean): String? {
        val end = endTime
        return if (end != null) {
            val start = startTime
            if (start != null && isSameDay(start, end)) {
                return format(start)
            }
            context.getString(
                if (alt) R.string.dateRangeWithWeekdayFormat else R.string.text_date_range_selection,
                start?.let(format),
                format(end)
            )
        } else null ?: startTime?.let(format)
    }

    private fun defaultText(): String? {
        val startDate = startTime

        // The flags are checked in order: showWeekday, then showToday, then range text using the
        // alternative format when useAltFormat is set.
        if (showWeekday) {
            if (startDate == null) {
                return null
            }
            val startCalendar = Calendar.getInstance()
            startCalendar.time = startDate
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            val month = calendar.month()
            val day = calendar.day()
            val weekday = when (startCalendar.get(Calendar.DAY_OF_WEEK)) {
                1 -> "周日"
                2 -> "周一"
                3 -> "周二"
                4 -> "周三"
                5 -> "周四"
                6 -> "周五"
                7 -> "周六"
                else -> "未知"
            }
            // Values of month() and day() below 10 get a leading zero, so 3 becomes 03.
            return "${month.twoDigits()}-${day.twoDigits()} ${weekday}"
        } else if (showToday) {
            // The start is compared with the current clock, and endTime is ignored in this mode.
            return if (startDate != null && isSameDay(startDate, Date())) {
                context.getString(R.string.str_today)
            } else startDate?.let { formatDate(it) }
        } else {
            return rangeText({ formatDate(it) }, alt = useAltFormat)
        }

    }

    private fun Int.twoDigits(): String {
        return if (this < 10) "0$this" else this.toString()
    }
}
