/*
 * Draws a month grid of DateSelectorBean days and lets taps pick one day or a start–end range.
 * Each bind greys past days, blanks days outside the current month and styles the cell from
 * startDate, endDate and singleMode. Each tap updates those fields, tells rangeListener and
 * redraws every cell with notifyDataSetChanged. These fields are shared by all cells, so one tap
 * changes how the whole grid binds.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.TwoTextBinding3
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.DateSelectorBean
import utils.isSameDay
import java.util.Calendar
import java.util.Date

class DateSelectorAdapter(context: Context) : BaseListAdapter<DateSelectorBean>(context) {
    /**
     * One Calendar is reused for every bind and is reset to the cell's date before its day of
     * month is read.
     */
    private val calendar by lazy { Calendar.getInstance() }
    /**
     * Captured on first use, so past-day greying compares against that moment until the adapter is
     * recreated.
     */
    private val today by lazy { Calendar.getInstance().time }
    var startDate: Date? = null
    var endDate: Date? = null
    var singleMode = false
    var rangeListener: DateRangeListener? = null
    override fun createBinding(parent: ViewGroup): TwoTextBinding3 {
        return TwoTextBinding3.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: BindingViewHolder<*>, bean: DateSelectorBean?, position: Int) {
        // A null bean falls back to now, but it fails every currentMonth check, so it draws blank
        // and ignores taps.
        val date = bean?.date ?: Date()
        val binding = holder.binding as TwoTextBinding3
        val dayText = binding.primaryText
        val statusText = binding.secondaryText
        // Only days on an earlier calendar day than today are greyed; isSameDay keeps any moment
        // of today itself in the normal colour.
        if (date.before(today) && !isSameDay(date, today)) {
            dayText.setTextColor(ContextCompat.getColor(context, R.color.c99))
        } else {
            dayText.setTextColor(ContextCompat.getColor(context, R.color.c33))
        }
        calendar.time = date
        dayText.text = if (bean?.currentMonth == true) "${calendar.get(Calendar.DAY_OF_MONTH)}" else ""
        statusText.visibility = View.GONE
        if (bean?.currentMonth != true) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        } else {
            // In single mode only startDate, the day tapped last, is highlighted.
            if (singleMode) {
                if (isSameDay(startDate, date)) {
                    holder.itemView.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_radius_2f)
                    dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    holder.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.transparent
                        )
                    )
                }
            } else if (isSameDay(startDate, date)) {
                // Without an endDate the start gets a fully rounded shape and no label; once an
                // end exists it is left-rounded and shows the start label, joining it to the
                // range.
                holder.itemView.background = ContextCompat.getDrawable(
                    context,
                    if (endDate == null) R.drawable.shape_radius_2f else R.drawable.shape_left_radius_2f
                )
                statusText.visibility = if (endDate == null) View.GONE else View.VISIBLE
                dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                statusText.text = "开始"
            } else if (isSameDay(endDate, date)) {
                holder.itemView.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_right_radius_2f)
                statusText.visibility = View.VISIBLE
                dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                statusText.text = "结束"
            } else if (startDate != null && endDate != null && date.after(startDate) && date.before(endDate)) {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c262f
                    )
                )
                dayText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c2f
                    )
                )
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
        }
        holder.itemView.setOnClickListener {
            // Taps do nothing outside the current month or when no listener is set; in single
            // mode a tap picks its day alone.
            if (bean?.currentMonth != true || rangeListener == null) return@setOnClickListener
            if (singleMode) { startDate = date; rangeListener?.onDateRangeSelected(date, null, 0); notifyDataSetChanged(); return@setOnClickListener }
            // Range taps cycle: the first sets the start, and the second sets the end, swapping
            // the two if it is earlier (start on the 10th, tap the 5th: 5th–10th). A third tap
            // restarts with the end cleared.
            if (startDate == null) {
                startDate = date
            } else if (endDate == null) {
                if (date.before(startDate)) {
                    endDate = startDate
                    startDate = date
                } else {
                    endDate = date
                }
            } else {
                startDate = date
                endDate = null
            }
            // The listener hears only of a complete range, never of a lone start, and always with
            // 0 as the third argument.
            if (startDate != null && endDate != null) {
                rangeListener?.onDateRangeSelected(startDate, endDate, 0)
            }
            notifyDataSetChanged()
        }
    }
}
