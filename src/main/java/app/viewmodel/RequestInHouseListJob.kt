package app.viewmodel

import app.warehouse.repository.WareHouseInHouseListCoroutine

/**
 * Uses a fixed page size of 15. Null dates, goods name, operator or store are sent as null values.
 */
suspend fun requestInHouseListJob(viewModel: HouseRecordViewModel, pageIndex: Int) {
    val result = viewModel.repository.safeApiCall(
        WareHouseInHouseListCoroutine(
            viewModel.repository,
            mapOf(
                "begin" to viewModel.beginDate?.formatDate(),
                "end" to viewModel.endDate?.formatDate(),
                "goods" to viewModel.goodsName,
                "pageIndex" to pageIndex,
                "operator" to viewModel.operatorId,
                "pageSize" to 15,
                "warehouseId" to viewModel.storeItem?.warehouseId
            )
        )
    )
    when (result.statusCode) {
        200 -> {
            viewModel.inHouseListLiveData.value = result.data
        }
        else -> {
            // Failure only raises errorFlag, and inHouseListLiveData keeps the last page.
            viewModel.errorFlag.value = true
        }
    }
}
