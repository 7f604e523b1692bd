/*
 * Bottom dialog that shows one month as a seven-column calendar grid, used to pick a single date
 * or a start and end range. newInstance packs the type, the mode flag and optional start and end
 * dates into the arguments. initView copies them into fields and the adapter, wires the arrow,
 * reset and select buttons, and calls fillDates for the month of startDate or of today. fillDates
 * rebuilds the whole grid each time, and shiftDate moves from the last shown day by a Calendar
 * field and amount before refilling. The adapter reports picks through onDateRangeSelected, which
 * stores the dates and updates the tvDate label.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.DateRangeListener
import app.adapter.DateSelectorAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.DateConfirmClickListener
import app.callback.DateSelectorClickListener
import app.callback.DateShiftClickListener
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.DateSelectorBean
import com.lanmetor.warehouse.widget.BoldTextView
import com.lanmetor.warehouse.widget.NormalTextView
import app.binding.DialogDateSelectorBinding
import util.formatDate
import java.util.Calendar
import java.util.Date

/**
 * 日期选择对话框
 */
class DateSelectorDialog : BaseBottomDialogFragment<DialogDateSelectorBinding>(),
    DateRangeListener {

    /**
     * Lazy so that requireContext() is called only after attachment; initView configures it before
     * the grid uses it.
     */
    val adapter by lazy {
        DateSelectorAdapter(requireContext())
    }

    @JvmField var singleMode: Boolean = false
    @JvmField var selectionType: Int = 0
    /**
     * The current selection: a null end means a single date, and both null means nothing is
     * chosen.
     */
    @JvmField var startDate: Date? = null
    @JvmField var endDate: Date? = null

    var listener: DateRangeListener? = null

    /**
     * Three cases decide the label. An end date shows both dates through the range string, a start
     * alone shows just that date, and no dates at all clears the label and both fields.
     */
    override fun onDateRangeSelected(start: Date?, end: Date?, type: Int) {
        if (end != null) {
            startDate = start
            endDate = end
            binding?.tvDate?.text =
                resources.getString(
                    R.string.text_date_range_selection,
                    start?.let { formatDate(it) },
                    formatDate(end)
                )
        }
        if (end == null) {
            if (start != null) {
                startDate = start
                endDate = null
                binding?.tvDate?.text = formatDate(start)
            }
            if (start == null) {
                startDate = null
                endDate = null
                binding?.tvDate?.text = ""
            }
        }
    }

    // 绑定视图，缺少必需的视图时抛出异常
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDateSelectorBinding {
        val view = inflater.inflate(2131427460, container, false)
        // Tracks the view being looked up, so the exception names the first one that is missing.
        // The views at the first id and at the LinearLayoutCompat lookup must exist but are not
        // kept in the binding.
        var id = 2131230925
        if (ViewBindings.findChildViewById<NormalTextView>(view, 2131230925) != null) {
            id = 2131230992
            val tvMonth = ViewBindings.findChildViewById<NormalTextView>(view, 2131230992)
            if (tvMonth != null) {
                id = 2131230995
                val tvYearMonth = ViewBindings.findChildViewById<BoldTextView>(view, 2131230995)
                if (tvYearMonth != null) {
                    id = 2131231004
                    val flow = ViewBindings.findChildViewById<RecyclerView>(view, 2131231004)
                    if (flow != null) {
                        id = 2131231040
                        val btnOpenPre = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231040)
                        if (btnOpenPre != null) {
                            id = 2131231042
                            val btnSelect = ViewBindings.findChildViewById<TextView>(view, 2131231042)
                            if (btnSelect != null) {
                                id = 2131231180
                                if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, 2131231180) != null) {
                                    id = 2131231367
                                    val btnOpenNext =
                                        ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231367)
                                    if (btnOpenNext != null) {
                                        id = 2131231368
                                        val btnPre =
                                            ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231368)
                                        if (btnPre != null) {
                                            id = 2131231625
                                            val tvDate =
                                                ViewBindings.findChildViewById<NormalTextView>(view, 2131231625)
                                            if (tvDate != null) {
                                                id = 2131231923
                                                val btnNext =
                                                    ViewBindings.findChildViewById<AppCompatImageView>(view, 2131231923)
                                                if (btnNext != null) {
                                                    id = 2131231924
                                                    val btnReset = ViewBindings.findChildViewById<AppCompatImageView>(
                                                        view,
                                                        2131231924
                                                    )
                                                    if (btnReset != null) {
                                                        return DialogDateSelectorBinding(
                                                            view as FrameLayout, tvMonth, tvYearMonth, flow,
                                                            btnOpenPre, btnSelect, btnOpenNext, btnPre, tvDate,
                                                            btnNext, btnReset
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The arguments override the fields only for keys that are present; a missing date key leaves
     * startDate or endDate unchanged.
     */
    override fun initView() {
        // 准备数据
        arguments?.also {
            singleMode = it.getBoolean("key_extra", false)
            selectionType = it.getInt("key_type", 0)
            if (it.containsKey("key_date")) {
                startDate = it.getSerializable("key_date") as Date?
            }
            if (it.containsKey("key_date_end")) {
                endDate = it.getSerializable("key_date_end") as Date?
            }
        }
        // The adapter gets this dialog as its range listener, plus the same mode and dates, so its
        // state matches these fields from the start.
        adapter.rangeListener = this
        adapter.singleMode = singleMode
        adapter.startDate = startDate
        adapter.endDate = endDate

        binding?.apply {
            // Seven columns, one per weekday, which the Sunday-first placeholders from fillDates
            // line up with.
            flow.layoutManager = GridLayoutManager(requireContext(), 7)
            flow.adapter = adapter

            // Each button pair shares a listener class: flag 0 goes to the previous-side and reset
            // buttons, and flag 1 to the next-side and select buttons.
            btnOpenPre.setOnClickListener(DateSelectorClickListener(this@DateSelectorDialog, 0))
            btnPre.setOnClickListener(DateShiftClickListener(this@DateSelectorDialog, 0))
            btnReset.setOnClickListener(DateConfirmClickListener(this@DateSelectorDialog, 0))

            btnOpenNext.setOnClickListener(DateSelectorClickListener(this@DateSelectorDialog, 1))
            btnNext.setOnClickListener(DateShiftClickListener(this@DateSelectorDialog, 1))
            btnSelect.setOnClickListener(DateConfirmClickListener(this@DateSelectorDialog, 1))
        }
        // 日历
        val calendar = Calendar.getInstance()
        // Opens on the month of startDate when one is given, otherwise on the current month.
        startDate?.also {
            calendar.setTime(it)
        }
        fillDates(calendar)
    }

    /**
     * Rebuilds the grid for the month of calendar, moving that calendar along the way. Example: 10
     * Feb 2023 adds days 1 to 10, then steps forward one day per pass and keeps days 11 to 28.
     * Once a step reaches 1 March it is undone, so the calendar ends on 28 February with 28 dates
     * kept. 1 Feb 2023 is a Wednesday (DAY_OF_WEEK 4), so three placeholders go in front.
     */
    fun fillDates(calendar: Calendar) {
        val dates = mutableListOf<DateSelectorBean>()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val today = calendar.get(Calendar.DAY_OF_MONTH)
        // 1、先填充本月
        for (i in 1..today) {
            // Keeps the time of day from the incoming calendar; only year, month and day change.
            calendar.set(year, month - 1, i)
            // 加入DATE模型
            dates.add(DateSelectorBean(calendar.time))
        }
        // 2、补齐本月剩余的天数
        for (i in today + 1..31) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            // Steps that leave the month are undone, so later passes retry from the month's last
            // day and add nothing more.
            if (month == (calendar.get(Calendar.MONTH) + 1)) {
                // 加入DATE模型
                dates.add(DateSelectorBean(calendar.time))
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
        }
        // 3、首行补齐占位
        calendar.time = (dates[0]).date
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from 1 for Sunday, so dayOfWeek - 1 placeholders fill the first row
        // before day 1; a month that starts on Sunday needs none.
        if (dayOfWeek != Calendar.SUNDAY) {
            for (i in 1 until dayOfWeek) {
                val date = Date()
                // Placeholders carry the current date and the false flag. Inserting at index 0
                // keeps them ahead of day 1.
                dates.add(0, DateSelectorBean(date, false))
            }
        }
        // 4、加入集合
        adapter.setItems(dates)
        // 5、显示当前月份
        binding?.apply {
            // 显示年月
            calendar.time = dates.last().date
            // dates.last() is always a real day of the month, since placeholders only go at the
            // front, so the year and month shown come from the displayed month.
            tvYearMonth.text = resources.getString(
                R.string.text_date_year_month,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
            )
            // 显示月份
            tvMonth.text = (calendar.get(Calendar.MONTH) + 1).toString()
        }
    }

    /**
     * Starts from the last grid item, the final day of the shown month, and adds range of the
     * Calendar field unit. For example, MONTH +1 from 31 January gives 28 February in a non-leap
     * year, because Calendar clamps the day. When getItem yields null, the current date is used
     * instead.
     */
    fun shiftDate(unit: Int, range: Int) {
        val adapter = adapter
        val calendar = Calendar.getInstance()
        calendar.time = adapter.getItem(adapter.itemCount - 1)?.date ?: Date()
        calendar.add(unit, range)
        fillDates(calendar)
    }

    /**
     * Runs on every resume and turns off cancelling by back press and by touching outside the
     * dialog itself.
     */
    override fun onResume() {
        super.onResume()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun isOutsideCancelable(): Boolean = true

    companion object {

        fun newInstance(
            type: Int,
            range: Boolean = false,
            start: Date? = null,
            end: Date? = null,
        ): DateSelectorDialog {
            // key_extra carries the range argument, which initView reads into singleMode. Start
            // and end are written only when non-null, which matches the containsKey checks in
            // initView.
            return DateSelectorDialog().apply {
                val args = Bundle().apply {
                    putInt("key_type", type)
                    putBoolean("key_extra", range)
                    putBoolean("key_extra", range)
                    start?.also {
                        putSerializable("key_date", it)
                    }
                    end?.also {
                        putSerializable("key_date_end", it)
                    }
                }
                arguments = args
            }
        }
    }
}
