/*
 * Holds the state for a paged list of split sales records, filtered by goods name and shop.
 * Extension functions in this package fill in its cart items. Each page change sends a request
 * built from the current filters. It then publishes the page result or raises the secondary
 * loading flag.
 */
package app.viewmodel

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.StoreRepository
import app.warehouse.repository.splitList
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.SalesListBean
import com.lanmetor.warehouse.entity.SplitStoreBean
import observer.DateRangeBase

class OrderSplitViewModel(val repository: StoreRepository) : DateRangeBase() {

    /**
     * Both filters are read when a page request is built, so set them before triggering a page
     * change.
     */
    var goodsName: String? = null
    var shopId: Long? = null

    val pageResult = MutableLiveData<ListResultBean<SalesListBean>>()
    val carItems = MutableLiveData<List<CarItemBean>>()
    val splitStores = MutableLiveData<List<SplitStoreBean>>()
    val splitStoreCache = ArrayMap<String, List<SplitStoreBean>>()

    /**
     * Each call asks for one page of 15 records, with pageNum passed through unchanged.
     */
    override fun onPageChanged(pageNum: Int) {
        request {
            repository.safeApiCall { splitList(repository,
                arrayMapOf(
                    "goodsName" to goodsName,
                    "pageNum" to pageNum,
                    "pageSize" to 15,
                    "shopId" to shopId
                )
            ) }.let {
                // On failure pageResult keeps its previous value.
                if (it.statusCode == 200) {
                    pageResult.value = it.data
                } else {
                    loadingState2.value = true
                }
            }
        }
    }
}
