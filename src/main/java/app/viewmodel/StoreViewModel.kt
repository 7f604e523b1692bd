/*
 * Holds store screen state as LiveData fed by StoreRepository calls. On each page change it first
 * fetches a count and then the store list for that page inside one request block, so the list call
 * starts only after count is set. loadStoreDetail separately loads a single store's detail, and
 * storeId is read by ShopDetailTask.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.StoreRepository
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.StoreDetailBean
import com.lanmetor.warehouse.entity.StoreInfo
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.entity.WareHouseDetail
import app.warehouse.repository.StoreDetailCall
import app.warehouse.repository.StoreListCall
import app.warehouse.repository.StoreStartNumberContinuation
import observer.DateRangeBase

class StoreViewModel(val repository: StoreRepository) : DateRangeBase() {

    var storeId: Long? = null
    val storeItems = MutableLiveData<ListResultBean<StoreItemBean>>()
    val storeDetail = MutableLiveData<StoreDetailBean>()
    val warehouseDetail = MutableLiveData<WareHouseDetail>()
    val storeInfo = MutableLiveData<StoreInfo>()
    val count = MutableLiveData<Int>()

    override fun onPageChanged(pageNum: Int) {
        request {

            val resultCount = repository.safeApiCall {
                StoreStartNumberContinuation(
                    repository = repository
                ).execute()
            }

            // A failed request or a non-numeric payload counts as 0
            if (resultCount.statusCode == 200) {
                val data = resultCount.data
                // An Int is used directly and any other Number is truncated by toInt, so a payload
                // of 3.9 becomes 3.
                count.value = when {
                    data is Int -> data
                    data is Number -> data.toInt()
                    else -> 0
                }
            } else {
                count.value = 0
            }


            val resultList = repository.safeApiCall {
                StoreListCall(
                    repository = repository,
                    pageNum = pageNum
                )()
            }

            // A failed list call sets loadingState2 to true rather than showing a message, leaving
            // storeItems holding the previous page.
            if (resultList.statusCode == 200) {
                storeItems.value = resultList.data
            } else {
                loadingState2.value = true
            }
        }
    }

    fun loadStoreDetail(id: Long?) {
        request(showLoading = true) {
            // id may be null and is handed to StoreDetailCall unchanged.
            val result = repository.safeApiCall { StoreDetailCall(repository, id)() }
            if (result.statusCode == 200) {
                storeDetail.value = result.data
            } else {
                errorMessage.value = result.message
            }
        }
    }
}
