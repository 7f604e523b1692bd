package app.viewmodel

import androidx.collection.arrayMapOf

/**
 * index is sent as pageIndex with a fixed page size of 15. warehouseId is null until a store is
 * selected.
 */
suspend fun HouseRecordViewModel.outHouseList(index: Int) {
    repository.outHouseList(
        arrayMapOf(
            "begin" to startDate?.formatDate(),
            "end" to endDate?.formatDate(),
            "goodsName" to goodsName,
            "operator" to operatorId,
            "shopId" to shopId,
            "pageIndex" to index,
            "pageSize" to 15,
            "warehouseId" to selectedStore?.warehouseId
        )
    ).let {
        if (it.statusCode == 200) {
            outHouseList.value = it.data
        } else {
            loadFailed.value = true
        }
    }
}
