/*
 * Applies a tapped calendar day to a DateSelectorAdapter's selection, redraws every item and
 * reports the resulting start and end dates to the adapter's range listener. A tap is ignored when
 * the selector bean says the day is outside the current month; a null bean counts as current
 * month.
 */
package app.adapter;

import android.view.View;

import com.lanmetor.warehouse.entity.DateSelectorBean;

import java.util.Date;

public final class DateClickListener implements View.OnClickListener {
    public final DateSelectorBean selector;
    public final DateSelectorAdapter adapter;
    public final Date date;

    public DateClickListener(DateSelectorBean selector, DateSelectorAdapter adapter, Date date) {
        this.selector = selector;
        this.adapter = adapter;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        DateSelectorBean selector = this.selector;
        DateSelectorAdapter adapter = this.adapter;
        Date date = this.date;
        boolean currentMonth = false;
        if (selector == null || selector.getCurrentMonth()) {
            currentMonth = true;
        }
        // In single mode a tap only moves the start. In range mode, a finished range restarts at
        // the tap, and an empty start takes the tap; otherwise a tap before the start moves the
        // start, and any other tap sets the end. With the start on the 10th, tapping the 5th moves
        // the start, while tapping the 12th sets the end.
        if (currentMonth) {
            if (adapter.getSingleMode()) {
                adapter.setStartDate(date);
            } else if (adapter.getEndDate() != null) {
                adapter.setStartDate(date);
                adapter.setEndDate(null);
            } else if (adapter.getStartDate() == null) {
                adapter.setStartDate(date);
            } else {
                Date start = adapter.getStartDate();
                if (start != null && date.before(start)) {
                    adapter.setStartDate(date);
                } else {
                    adapter.setEndDate(date);
                }
            }
            // The whole range is redrawn because both the old and new selection marks may sit
            // anywhere in the grid.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            DateRangeListener listener = adapter.getRangeListener();
            if (listener != null) {
                listener.onDateRangeSelected(adapter.getStartDate(), adapter.getEndDate(), 0);
            }
        }
    }
}
