/*
 * Holds purchase-credit screen state as LiveData and single-shot events. It reloads data on each
 * page change through DateRangeBase's onPageChanged hook.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.warehouse.repository.PurchaseRepository
import com.lanmetor.warehouse.apis.PurchaseBillDetailResult
import com.lanmetor.warehouse.apis.SupplierDetail
import observer.DateRangeBase

class PurchaseCreditViewModel(val loginRepository: PurchaseRepository) : DateRangeBase() {

    var pageNum: Int? = 0

    /**
     * The page number passed in is not used here; getDataPage runs through request with false, and
     * this method does not touch pageNum.
     */
    override fun onPageChanged(page: Int) {
        request(false) { getDataPage() }
    }

    val loadingEvent = SingleLiveEvent<Boolean>()

    val billDetail = MutableLiveData<PurchaseBillDetailResult>()

    val supplierDetail = MutableLiveData<SupplierDetail>()

    val tabIndex = MutableLiveData<Int>()

    val saveSuccessEvent = SingleLiveEvent<Boolean>()
}
