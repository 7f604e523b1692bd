/*
 * Holds warehouse home, store-list and goods-config LiveData, plus paging and selection state.
 * onPageChanged chooses between fetching all warehouses with the Report call type and fetching one
 * page of the warehouse list. reload chooses between two other fetches by pageCount and passes
 * hasMore to request. Failures in either page path only set loadingState2.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.AllWareHouseFunction
import app.warehouse.repository.wareHouseList
import app.warehouse.repository.WareHouseRepository
import com.lanmetor.warehouse.apis.GoodsConfig
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.HouseHomeData
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.StoreHomeBean
import com.lanmetor.warehouse.entity.StoreItemBean
import observer.DateRangeBase

class WareHouseViewModel(val repository: WareHouseRepository) : DateRangeBase() {

    /**
     * Filled by the paged wareHouseList requests. storeItems holds the full list from the
     * first-page path.
     */
    val storeItemList = MutableLiveData<ListResultBean<StoreItemBean>>()

    /**
     * 首页数据
     */
    val houseHomeData = MutableLiveData<HouseHomeData>()

    /**
     * 商品字段配置
     */
    val goodsConfig = MutableLiveData<GoodsConfig>()

    val storeItems = MutableLiveData<List<StoreItemBean>>()

    val storeHome = MutableLiveData<StoreHomeBean>()

    /**
     * 选中的库房
     */
    var selectedStoreItem: StoreItemBean? = null

    var page = 1

    var pageCount = 1

    /**
     * 关键字查询
     */
    var keyword = ""

    var hasMore = true

    override fun onPageChanged(pageNum: Int) {
        // The branch is chosen by the stored page field, not by pageNum, so page must differ from
        // 1 before pageNum reaches wareHouseList.
        if (page == 1) {
            request {
                val result = repository.safeApiCall {
                    AllWareHouseFunction(repository, CallType.Report.type)()
                }
                if (result.statusCode == 200) {
                    storeItems.value = result.data
                } else {
                    loadingState2.value = true
                }
            }
        } else {
            request {
                val result = repository.safeApiCall {
                    repository.wareHouseList(pageNum)
                }
                if (result.statusCode == 200) {
                    storeItemList.value = result.data
                } else {
                    loadingState2.value = true
                }
            }
        }
    }

    fun reload() {
        // pageCount, not page, selects the fetch here; with its default of 1, RequestCensus runs.
        if (pageCount == 1) {
            request(hasMore) { RequestCensus(this)() }
        } else {
            request(hasMore) { StorePreviewFetch(this).execute() }
        }
    }

}
