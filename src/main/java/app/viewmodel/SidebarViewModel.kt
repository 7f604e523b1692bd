/*
 * Backs a sidebar picker that loads store goods, commodities or customers according to pageState,
 * and keeps an ordered list of chosen purchase goods. onPageChanged, overriding DateRangeBase,
 * picks the loader for the current pageState and runs it through request. Each loader calls the
 * repository via safeApiCall and puts the data into its own LiveData on a 200 status, or sets
 * loadingState2 otherwise. The loaders read searchKeyword, warehouseId, storeId, companyId and
 * hasTypeFilter when they run, so these must be set before paging.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.warehouse.repository.CustomersListCall
import app.warehouse.repository.GoodsLambda
import app.warehouse.repository.commodityList
import app.warehouse.repository.SidebarMyCustomersListCall
import app.warehouse.repository.SidebarRepository
import app.warehouse.repository.StoreCommodityListCall
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.warehouse.entity.CommodityChooseBean
import com.lanmetor.warehouse.entity.CustomersListData
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.entity.StaffBean
import com.lanmetor.warehouse.entity.StoreCommodityChooseBean
import observer.DateRangeBase

class SidebarViewModel(
    val repository: SidebarRepository
) : DateRangeBase() {
    /**
     * A null keyword is sent as an empty string by the goods and my-customers calls, but as null
     * by the other calls.
     */
    var searchKeyword: String? = null

    // 区分客户查询接口
    var hasTypeFilter: Boolean = false

    var keywordTag: String? = null

    /**
     * 1 只请求商品
     * 4 客户
     * 5 商品
     * 6 商品选中
     * */
    var pageState = 1

    /**
     * 查询客户
     * */
    var storeId: Long? = null
    /**
     * Sent as staffId to CustomersListCall, and only when hasTypeFilter is true.
     */
    var companyId: Long? = null

    // 仓库id
    var warehouseId: Long? = null

    // 商品
    val commodityOptions = MutableLiveData<List<CommodityChooseBean>?>()

    // 商品选中集合
    val commodityChoices = MutableLiveData<List<CommodityChooseBean>?>()

    // 客户列表
    val customerList = MutableLiveData<List<CustomersListData>?>()

    // 仓库列表
    val storeChooseList = MutableLiveData<List<StoreCommodityChooseBean>?>()

    // 采购商品
    val purchaseGoodsList = MutableLiveData<MutableList<PurchaseGoodsDto>?>()


    val staffList = MutableLiveData<List<StaffBean>?>()

    val selectedStaff = MutableLiveData<StaffBean?>()

    val refreshEvent = SingleLiveEvent<Boolean>()

    val toastEvent = SingleLiveEvent<Boolean>()

    /**
     * A pageState other than 1, 4, 5 or 6 matches no branch, so nothing loads. Only the customer
     * loader uses page.
     */
    override fun onPageChanged(page: Int) {
        request {
            when (pageState) {
                1 -> {
                    loadStoreChooseList()
                }
                5 -> {
                    loadCommodityChooseList()
                }
                6 -> {
                    loadCommodityChoices()
                }
                4 -> {
                    loadCustomerList(page)
                }
            }
        }
    }
    private suspend fun loadCommodityChooseList() {
        val httpResult = repository.safeApiCall {
            repository.commodityList(
                searchKeyword,
                warehouseId
            )
        }
        if (httpResult.statusCode == 200) {
            commodityOptions.value = httpResult.data
            return
        }
        loadingState2.value = true
    }

    /**
     * Unlike the commodityList path, this call ignores warehouseId.
     */
    private suspend fun loadCommodityChoices() {
        val httpResult: HttpResult<List<CommodityChooseBean>> = repository.safeApiCall {
            GoodsLambda(repository, searchKeyword ?: "")()
        }
        if (httpResult.statusCode == 200) {
            commodityChoices.value = httpResult.data
            return
        }
        loadingState2.value = true
    }

    /**
     * hasTypeFilter picks the endpoint: false uses the my-customers call with a null staff id,
     * true uses the general customer call with companyId as the staff id. Both pass storeId as the
     * shop.
     */
    private suspend fun loadCustomerList(page: Int) {
        val httpResult = if (!this.hasTypeFilter) {
            repository.safeApiCall {
                SidebarMyCustomersListCall(
                    repository,
                    page,
                    searchKeyword ?: "",
                    staffId = null, shopId = storeId
                ).call()
            }
        } else {
            repository.safeApiCall {
                CustomersListCall(
                    repository,
                    page,
                    searchKeyword,
                    staffId = companyId,
                    shopId = storeId
                )()
            }
        }

        if (httpResult.statusCode == 200) {
            customerList.value = httpResult.data
        } else {
            loadingState2.value = true
        }

    }

    suspend fun loadStoreChooseList() {
        val httpResult = repository.safeApiCall {
            StoreCommodityListCall(
                repository,
                searchKeyword,
                warehouseId
            )()
        }
        if (httpResult.statusCode == 200) {
            storeChooseList.value = httpResult.data
        } else {
            loadingState2.value = true
        }

    }

    /**
     * 添加一个 GoodsDto
     * */
    fun selectGoods(goods: PurchaseGoodsDto) {
        // When a list already exists, it is changed in place and then assigned back.
        val list = purchaseGoodsList.value ?: mutableListOf()
        // Clears every flag so that only the goods added below stays marked as chosen.
        for (dto in list) {
            dto?.userChoose = false
        }
        goods.userChoose = true
        // Only the last entry with a matching id is removed. For example, [A(1), B(2)] plus a new
        // A(1) becomes [newA(1), B(2)].
        val goodsTag = list.indexOfLast {
            it?.id == goods.id
        }
        if (goodsTag != -1) {
            list.removeAt(goodsTag)
        }
        list.add(0, goods)
        // LiveData dispatches on every setValue, even for the same list instance, so observers are
        // still notified.
        this@SidebarViewModel.purchaseGoodsList.value = list
    }

}
