/*
 * Backs a sales screen with three query modes chosen by queryTab. Each mode turns the shared
 * filter fields into a request body map for one page of 15 rows. Tab 1 queries pay records, tab 2
 * loads daily sales through SalesDayLoader, and every other value, including the default 0, lists
 * sales orders. Date filters are formatted with formatDate and sent as null when unset.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.warehouse.repository.StoreRepository
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.PayRecordBean
import com.lanmetor.warehouse.entity.SalesDetailBean
import com.lanmetor.warehouse.entity.SalesListBean
import com.lanmetor.warehouse.entity.StoreCreditBean
import com.lanmetor.warehouse.entity.StoreItemBean
import observer.DateRangeBase
import util.formatDate
import java.util.Date

class SalesViewModel(val repository: StoreRepository) : DateRangeBase() {

    var storeItem: StoreItemBean? = null
    var channel: Int? = null
    var goodsName: String? = null
    var startDate3: Date? = null
    var endDate3: Date? = null
    var clientId: Long? = null
    /**
     * Selects which request body onPageChanged builds; 0 means the sales order list.
     */
    var queryTab = 0
    var payType: Int? = null
    var staffId: Long? = null
    /**
     * orderType starts at 1 and is sent only in the sales order list body.
     */
    var orderType = 1
    val salesListLiveData = MutableLiveData<ListResultBean<SalesListBean>>()
    val salesLoadingFlag = SingleLiveEvent<Boolean>()
    val salesDetailLiveData = MutableLiveData<SalesDetailBean>()
    val storeCreditLiveData = MutableLiveData<StoreCreditBean>()
    val salesListAllLiveData = MutableLiveData<List<SalesListBean>>()
    val salesExportFlag = SingleLiveEvent<Boolean>()
    val payRecordLiveData = MutableLiveData<ListResultBean<PayRecordBean>>()
    val payRecordFlag = SingleLiveEvent<Boolean>()
    override fun onPageChanged(pageNum: Int) {
        when (queryTab) {
            // !in 1..2 catches 0 and any other value outside the range, so queryTab = 3 also falls
            // back to the sales order list.
            !in 1..2 -> {
                val body = mapOf(
                    "channel" to channel,
                    "goodsName" to goodsName,
                    "orderTimeEnd" to startDate3?.let { formatDate(it) },
                    "orderTimeStart" to endDate3?.let { formatDate(it) },
                    "orderType" to orderType,
                    "pageNum" to pageNum,
                    "pageSize" to 15,
                    "shopId" to storeItem?.id,
                    "staffId" to staffId
                )
                request { salesList(body) }
            }

            1 -> {
                // clientId and payType are put into the map even when null.
                val body = mapOf(
                    "clientId" to clientId,
                    "endDate" to startDate3?.let { formatDate(it) },
                    "startDate" to endDate3?.let { formatDate(it) },
                    "pageNum" to pageNum,
                    "pageSize" to 15,
                    "payType" to payType
                )
                request { payRecord(body) }

            }

            else -> {
                // Only endDate3 is used here, as the single day in dateStr; every other filter
                // field is left out.
                val body = mapOf(
                    "pageNum" to pageNum,
                    "pageSize" to 15,
                    "dateStr" to endDate3?.let { formatDate(it) }
                )
                request { SalesDayLoader(this, body).load() }
            }
        }
    }
}
