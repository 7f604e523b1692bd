/*
 * Holds the filters and live data for cost screens; each page change builds a cost request from
 * the current filters and loads that page through costListCoroutine.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.CostRepository
import com.lanmetor.warehouse.apis.AdministratorItem
import com.lanmetor.warehouse.apis.CostRequest
import com.lanmetor.warehouse.apis.CostResult
import com.lanmetor.warehouse.apis.ShopItem
import com.lanmetor.warehouse.entity.ListResultBean
import observer.DateRangeBase

class CostViewModel(val repository: CostRepository) : DateRangeBase() {
    /**
     * When startTime or endTime is null, an empty string is sent instead.
     */
    var startTime: String? = null
    var endTime: String? = null
    var type: Int = 0
    var operator: Int? = null
    var warehouseId: Int? = null
    val finishedLiveData = MutableLiveData<Boolean>()
    val costResultLiveData = MutableLiveData<CostResult>()
    val costListLiveData = MutableLiveData<ListResultBean<CostResult>>()
    val shopListLiveData = MutableLiveData<List<ShopItem>>()
    val adminListLiveData = MutableLiveData<List<AdministratorItem>>()
    val secondAdminListLiveData = MutableLiveData<List<AdministratorItem>>()
    /**
     * The page number from the base class's paging callback goes into pageNum unchanged.
     */
    override fun onPageChanged(page: Int) {
        request {
            // The filters are copied into a new request when this block runs, so later changes to
            // them do not alter a page already being loaded.
            val costRequest = CostRequest()
            costRequest.type = type
            costRequest.startTime = startTime ?: ""
            costRequest.endTime = endTime ?: ""
            costRequest.operator = operator
            costRequest.warehouseId = warehouseId
            costRequest.pageNum = page
            // Loading is shown before the nested request starts the list call.
            showLoading()
            request { costListCoroutine(this,costRequest) }
        }
    }
}
