/*
 * Holds the state for the purchase screens as LiveData fields and plain vars, plus the calls that
 * fill some of them. onPageChanged picks a loader by mode, while the two cart methods share one
 * pattern: show loading, call through the repository's safeApiCall, hide loading, then publish
 * data on status 200 or an error message otherwise.
 */
package com.lanmetor.warehouse.ui.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.Bill
import com.lanmetor.warehouse.apis.BillStorageUser
import com.lanmetor.warehouse.apis.GoodsConfig
import com.lanmetor.warehouse.apis.PurchaseBillRecordDetail
import com.lanmetor.warehouse.apis.PurchaseReport
import com.lanmetor.warehouse.apis.RedisShoppingCatResult
import com.lanmetor.warehouse.apis.StatisticsInfo
import com.lanmetor.warehouse.apis.Warehouse
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.events.WareSpinnerEvent
import observer.DateRangeBase
import app.warehouse.model.GoodsSpecificationHolder
import kotlinx.parcelize.Parcelize
import app.warehouse.repository.PurchaseRepository
import app.warehouse.repository.getRedisCatNumber
import app.warehouse.repository.getRedisShoppingCatList
import app.viewmodel.getPurchaseReport
import app.viewmodel.purchaseEmployeeListCoroutine

class PurchaseViewModel(val repository: PurchaseRepository) : DateRangeBase() {
    val statisticsInfo =
        MutableLiveData<StatisticsInfo>()
    val warehouse =
        MutableLiveData<Warehouse>()
    val goodsConfig =
        MutableLiveData<GoodsConfig>()
    val billList =
        MutableLiveData<ListResultBean<Bill>>()
    val purchaseRegistered =
        MutableLiveData<Boolean>()
    val storageUsers =
        MutableLiveData<List<BillStorageUser>>()
    val billDetail =
        MutableLiveData<PurchaseBillRecordDetail>()
    val submitState =
        MutableLiveData<Boolean>()
    var searchKeyword = ""
    var searchCode = ""
    val redisCatCount =
        MutableLiveData<Int>()
    val redisCatFlag =
        MutableLiveData<Boolean>()

    /**
     * mode 1 loads the purchase report and ignores page; any other mode, including the default 0,
     * loads the employee list for that page.
     */
    override fun onPageChanged(page: Int) {
        if (mode == 1) {
            request { getPurchaseReport() }
        } else {
            request { purchaseEmployeeListCoroutine(this, page) }
        }
    }

    var purchaseFlag = false
    val purchaseReport =
        MutableLiveData<PurchaseReport>()


    var typeKey: Int? = null
    var mode = 0
    var keyType: Int? = null

    /**
     * showLoading is called here and request is told not to show its own, so the indicator appears
     * once and hideLoading runs before the status check, covering both outcomes.
     */
    fun getRedisCatNumber() {
        showLoading()
        request(showLoading = false) {
            val result = repository.safeApiCall { repository.getRedisCatNumber() }
            hideLoading()
            val status = result.statusCode
            // A null status or anything other than 200 takes the error branch; status 200 with
            // null data publishes nothing and posts no Finished state.
            if (status?.toInt() == 200) {
                result.data?.also {
                    // setValue must run on the main thread, so this relies on request running its
                    // body there; requestState uses postValue instead.
                    redisCatCount.value = it
                    requestState.postValue(RequestState.Finished)
                }
            } else {
                errorMessage.setValue(result.message)
            }
        }
    }

    val redisShoppingCat =
        MutableLiveData<RedisShoppingCatResult>()

    /**
     * Same flow as getRedisCatNumber, but publishes the cart list into redisShoppingCat.
     */
    fun getRedisShoppingCatList() {
        showLoading()
        request(showLoading = false) {
            val result = repository.safeApiCall { repository.getRedisShoppingCatList() }
            hideLoading()
            val status = result.statusCode
            if (status?.toInt() == 200) {
                result.data?.also {
                    redisShoppingCat.value = it
                    requestState.postValue(RequestState.Finished)
                }
            } else {
                errorMessage.setValue(result.message)
            }
        }
    }

    @Parcelize
    data class PurchaseRequest(
        var wareInfo: WareSpinnerEvent,
        var goodsName: SideBarEvent,
        var specification: GoodsSpecificationHolder,
        var number: Int,
        var price: Double,
        var photo: List<LocalMedia>?
    ) : Parcelable
}
