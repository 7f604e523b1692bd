/*
 * Keeps purchase report state in LiveData. On each page change it shows loading and runs
 * PurchaseReportDetails with the current paging and time fields.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.PurchaseRepository
import com.lanmetor.warehouse.apis.BillStorageUser
import com.lanmetor.warehouse.apis.PayItem
import com.lanmetor.warehouse.apis.PurchaseReportList
import observer.DateRangeBase

class PurchaseReportViewModel(
    val repository: PurchaseRepository
) : DateRangeBase() {

    val purchaseList = MutableLiveData<List<BillStorageUser>>()


    /**
     * 采购表单数据
     */
    val purchaseReport = MutableLiveData<PurchaseReportList>()

    /**
     * 支付列表
     */
    val payItems = MutableLiveData<List<PayItem>>()

    var channel : Int? = null

    var staffId : Int? = null

    var page = 0
    var pageSize = 0

    var startTime = ""
    var endTime = ""

    override fun onPageChanged(pageNum: Int) {
        showLoading()

        // These fields are read when the request starts, so set them before changing the page.
        // pageNum is passed alongside the stored page.
        request { PurchaseReportDetails(this,page,pageNum,pageSize,startTime,endTime)() }
    }
}
