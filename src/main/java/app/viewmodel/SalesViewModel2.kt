/*
 * Holds the sales screen's filters and LiveData. On each page change it loads the pending-payment
 * list, filtered by keyword, a date range and ownerId.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.warehouse.repository.PendingListCall
import app.warehouse.repository.StoreRepository
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.PendingBean
import java.util.Date
import observer.DateRangeBase

class SalesViewModel2(val repository: StoreRepository) : DateRangeBase() {

    var startDate4: Date? = null
    var endDate4: Date? = null
    var keyword: String? = null
    val toastEvent = SingleLiveEvent<Boolean>()
    val resultData = MutableLiveData<Any>()
    val carItems = MutableLiveData<List<CarItemBean>>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val submitEvent = SingleLiveEvent<Boolean>()
    var ownerId: Long? = null

    /**
     * Runs through request(false), and the page argument is not passed on. The query depends only
     * on the filter fields set beforehand.
     */
    override fun onPageChanged(page: Int) {
        request(false) {
            val result = repository.safeApiCall { PendingListCall(repository, keyword, endDate4, startDate4, ownerId)() }
            // Only an exact 200 sets pendingList. Any other code, including a null status, sets
            // loadingState2 to true and leaves pendingList as it was.
            when (result.statusCode) {
                200 -> {
                    pendingList.value = result.data
                }
                else -> {
                    loadingState2.value = true
                }
            }
        }
    }

    //待支付列表
    val pendingList = MutableLiveData<List<PendingBean>>()
}
