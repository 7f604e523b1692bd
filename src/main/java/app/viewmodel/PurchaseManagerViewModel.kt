/*
 * Keeps purchase-management state on top of DateRangeBase: supplier lists, supplier items, the
 * purchase bill, and paging and keyword filters. The onPageChanged override reloads the purchase
 * bill list only in refreshMode 1. loadEnterpriseSuppliers sends keyword, pageNum and pageSize to
 * the enterprise supplier endpoint and publishes the result to suppliers. Helpers such as
 * ConditionSupplierListFetch write into supplierItems.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.GetEnterpriseSupplierListContinuation
import app.warehouse.repository.PurchaseRepository
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.EnterpriseSupplierRequest
import com.lanmetor.warehouse.apis.PurchaseBill
import com.lanmetor.warehouse.apis.SupplierItem
import com.lanmetor.warehouse.entity.EnterpriseSupplier
import com.lanmetor.appcore.entity.HttpResult
import observer.DateRangeBase

class PurchaseManagerViewModel(val loginRepository: PurchaseRepository) : DateRangeBase() {
    /**
     * Only the value 1 makes onPageChanged reload; null or any other value ignores page changes.
     */
    var refreshMode: Int? = null

    val suppliers = MutableLiveData<List<EnterpriseSupplier>>()

    val supplierItems = MutableLiveData<List<SupplierItem>>()

    // 采购单
    val purchaseBill = MutableLiveData<PurchaseBill>()

    var status: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var keyword: String = ""

    override fun onPageChanged(page: Int) {
        // 仅当 refreshMode 为 1 时翻页重新拉取数据
        if (refreshMode == 1) {
            showLoading()
            // request() gets showLoading = false because the indicator was already shown on the
            // line above.
            request(
                showLoading = false
            ) { getPurchaseBillList() }
        }
    }

    fun loadEnterpriseSuppliers() {
        showLoading()
        request(false) {
            when (val result =
                loginRepository.safeApiCall {
                    GetEnterpriseSupplierListContinuation(
                        loginRepository, EnterpriseSupplierRequest(keyword, pageNum, pageSize)
                    ).execute()
                }) {
                is HttpResult -> {
                    hideLoading()
                    when (result.statusCode) {
                        200 -> {
                            // Null data on 200 leaves suppliers unchanged, and no Finished state
                            // is posted.
                            result.data?.let {
                                suppliers.value = it
                                requestState.postValue(RequestState.Finished)
                            }
                        }

                        else -> {
                            errorMessage.value = result.message
                        }
                    }
                }
            }
        }
    }
}
