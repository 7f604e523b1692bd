/*
 * Holds the filter values and LiveData outputs for the order list screen, on top of the paging and
 * date-range handling of DateRangeBase. Its page callback sends each page load to one of two
 * loaders, depending on useCache. The mutable filter fields are plain state set from outside.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.WareHouseRepository
import com.lanmetor.warehouse.entity.FilterBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.OrderItemBean
import com.lanmetor.warehouse.entity.OutHouseDetailBean
import com.lanmetor.warehouse.entity.StoreItemBean
import java.util.Date
import observer.DateRangeBase

/**
 * 出入库单列表数据
 */
class OrderListViewModel(
    val repository: WareHouseRepository
) : DateRangeBase() {
    var keyword: String? = null
    var shopId: Long? = null
    var startDate2: Date? = null
    var endDate2: Date? = null
    var customerId: Long? = null
    var selectedStore: StoreItemBean? = null
    /**
     * Defaults to true, so pages load through requestInHouseListJob until this is set to false.
     */
    var useCache = true

    val orderList = MutableLiveData<ListResultBean<OrderDetailBean>>()
    val shopFilters = MutableLiveData<List<FilterBean>>()
    val warehouseFilters = MutableLiveData<List<FilterBean>>()
    val statusFilters = MutableLiveData<List<FilterBean>>()
    val itemList = MutableLiveData<ListResultBean<OrderItemBean>>()
    val outHouseDetail = MutableLiveData<OutHouseDetailBean>()
    val orderDetail = MutableLiveData<OrderDetailBean>()

    /**
     * For example, page 2 with useCache false calls outHouseList(2).
     */
    override fun onPageChanged(page: Int) {
        if (useCache) {
            request { requestInHouseListJob(this, page) }
        } else {
            request { outHouseList(page) }
        }
    }
}
