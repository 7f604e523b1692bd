/*
 * Base view model holding a start date, an end date and a page index; subclasses handle the page
 * change that reset triggers.
 */
package observer

import app.http.BaseViewModel
import app.livedata.SingleLiveEvent
import util.startOfMonth
import util.startOfWeek
import java.util.Date

abstract class DateRangeBase : BaseViewModel() {

    var startDate: Date? = null
    var endDate: Date? = null
    val loadingState2: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun setDateRange(start: Date?, type: Int, end: Date?) {
        var date: Date
        if (start == null) {
            date = Date()
        } else {
            date = start
        }
        // Only a missing start is replaced, by startOfMonth of now for type 2 or startOfWeek of
        // now for any other type; a given start is kept unchanged.
        if (start == null) {
            date = if (type == 2) startOfMonth(start = date) else startOfWeek(start = date)
        }
        this.startDate = date
        var date2: Date
        // A missing end defaults to the current time.
        if (end == null) {
            date2 = Date()
        } else {
            date2 = end
        }
        this.endDate = date2
    }

    abstract fun onPageChanged(page: Int)

    var pageIndex = 1
    /**
     * Sets the page index back to 1 before the subclass is asked to load page 1.
     */
    fun reset() {

        pageIndex = 1
        onPageChanged(1)
    }

}
