/*
 * Holds payment screen state for a purchase: filter fields such as channel and the selected
 * purchaseGoods, plus LiveData for payment records, pay items and a one-shot payment flag.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.warehouse.repository.PurchaseRepository
import com.lanmetor.warehouse.apis.PayItem
import com.lanmetor.warehouse.apis.PaymentRecord
import com.lanmetor.warehouse.apis.PurchaseGoodsItem
import com.lanmetor.warehouse.entity.ListResultBean
import observer.DateRangeBase

class PaymentViewModel(val loginRepository: PurchaseRepository) : DateRangeBase() {
    var channel: Int? = null
    var purchaseGoods: PurchaseGoodsItem? = null
    /**
     * startTime and endTime start as empty strings, not null.
     */
    var startTime: String? = ""
    var endTime: String? = ""
    val recordsLiveData = MutableLiveData<ListResultBean<PaymentRecord>>()
    val paymentFlag = SingleLiveEvent<Boolean>()
    val payItemsLiveData = MutableLiveData<List<PayItem>>()
    /**
     * Each page change requests the purchase credit detail page for pageNum through a continuation
     * given this view model.
     */
    override fun onPageChanged(pageNum: Int) {
        request { purchaseCreditDetailPageContinuation(this, pageNum) }
    }
}
