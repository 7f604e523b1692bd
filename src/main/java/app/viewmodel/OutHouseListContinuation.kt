/*
 * Requests one page of outbound warehouse records using the list view model's date range, keyword,
 * operator, shop and selected store. It publishes the page or flags the secondary loading state.
 */
package app.viewmodel

import util.formatDate
import app.warehouse.repository.WareHouseOutHouseListCall
import androidx.collection.arrayMapOf

suspend fun OrderListViewModel.outHouseList(index: Int) {
    // Unset dates and an unselected store become null map entries rather than being left out. The
    // page size is fixed at 15.
    repository.safeApiCall { WareHouseOutHouseListCall(repository,
        arrayMapOf(
            "begin" to startDate?.let { formatDate(it) },
            "end" to endDate?.let { formatDate(it) },
            "goodsName" to keyword,
            "operator" to customerId,
            "shopId" to shopId,
            "pageIndex" to index,
            "pageSize" to 15,
            "warehouseId" to selectedStore?.warehouseId
        )
    )() }.let {
        if (it.statusCode == 200) {
            itemList.value = it.data
        } else {
            loadingState2.value = true
        }
    }
}
