/*
 * Holds the goods screen's filter fields and its LiveData outputs for types, units, goods lists,
 * detail and single-shot events. Paging comes from DateRangeBase, whose onPageChanged hook is
 * overridden here to build a goods-list query and run it through request.
 */
package app.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.warehouse.repository.CommodityRepository
import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.CommodityUnit
import com.lanmetor.warehouse.entity.GoodsDetailBean
import com.lanmetor.warehouse.entity.GoodsItemBean
import com.lanmetor.warehouse.entity.GoodsUnitBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.RemoveSpecificationBean
import observer.DateRangeBase

class GoodsViewModel(val repository: CommodityRepository) : DateRangeBase() {

    var goodsName: String? = null
    var warehouseId: Long? = null
    /**
     * Exposed as a plain Java field, and it starts at -1 rather than null.
     */
    @JvmField
    var editingId: Int? = -1
    /**
     * 商品类别
     */
    val typeList = MutableLiveData<List<CommodityTypeBean>>()
    val unitList = MutableLiveData<List<CommodityUnit>>()
    val goodsList = MutableLiveData<List<GoodsItemBean>>()
    val goodsUnitList = MutableLiveData<List<GoodsUnitBean>>()
    val isLoading = MutableLiveData(false)

    /**
     * 商品列表
     */
    val goodsPage = MutableLiveData<ListResultBean<GoodsItemBean>>()
    val errorMessage2 = SingleLiveEvent<String>()

    /**
     * 是否需要刷新
     */
    val refreshEvent = SingleLiveEvent<Boolean>()


    /**
     * 商品详情
     */
    @JvmField
    val goodsDetail = MutableLiveData<GoodsDetailBean>()


    /**
     * 删除规格
     */
    val removeSpecificationEvent = SingleLiveEvent<RemoveSpecificationBean>()


    /**
     * Every page change rebuilds the whole parameter map from the current fields, so goodsName and
     * warehouseId must be set before the page changes for the filter to apply.
     */
    override fun onPageChanged(page: Int) {
        // Page size is fixed at 15, a null goodsName is sent as an empty string, and a null
        // warehouseId stays null. For example, page 2 with no name and no warehouse sends pageNum
        // 2, pageSize 15, goodsName "" and warehouseId null.
        val params = arrayMapOf<String, Any?>(
            "pageNum" to page,
            "pageSize" to 15,
            "goodsName" to (goodsName ?: ""),
            "warehouseId" to warehouseId
        )
        request { goodsList(params) }
    }
}
